package app.runtime

import prefs.ConsentHelper

/**
 * VIP state: the stored VIP type, and the sounds unlocked by a rewarded ad while the app runs.
 */
object StringCache {
    @JvmStatic
    val cache = HashMap<String, Boolean>()

    /**
     * The default vip_none means no VIP; any other stored type counts as VIP.
     */
    @JvmStatic
    fun isVip(): Boolean = ConsentHelper.getString("KEY_VIP_TYPE", "vip_none") != "vip_none"
}
