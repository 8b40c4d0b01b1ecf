package attribution

import com.appsflyer.AppsFlyerConversionListener

/** The app's install-attribution listener for AppsFlyer; the app acts on no conversion data. */
class ConversionListener : AppsFlyerConversionListener
