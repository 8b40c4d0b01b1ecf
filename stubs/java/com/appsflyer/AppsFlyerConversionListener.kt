package com.appsflyer

/**
 * STAND-IN for the AppsFlyer SDK's conversion listener (see AppsFlyerLib): the stand-in receives
 * no conversion data, so it calls no callback and the type carries none.
 */
interface AppsFlyerConversionListener
