// Stand-in for com.google.firebase.database.GenericTypeIndicator (Firebase Realtime Database):
// subclassed as object : GenericTypeIndicator<List<Long>>() {} to name a generic type.
package com.google.firebase.database

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class GenericTypeIndicator<T> {
    internal val type: Type
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
