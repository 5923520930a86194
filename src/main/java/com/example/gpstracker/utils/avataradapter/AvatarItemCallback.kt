/*
 * Receives the UserPins of an avatar row when that row is tapped.
 */
package com.example.gpstracker.utils.avataradapter

import com.example.gpstracker.data.UserPins

interface AvatarItemCallback {
     fun onItemClick(avatar: UserPins)
}
