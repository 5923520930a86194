// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (Google Mobile Ads SDK): only the class
// that names the AdMob network extras of an AdRequest (e.g. "collapsible").
package com.google.ads.mediation.admob

class AdMobAdapter
