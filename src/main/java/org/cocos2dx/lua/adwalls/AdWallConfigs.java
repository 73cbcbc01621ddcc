/*
 * Static identifier strings for each ad-wall integration, grouped by provider under the headings
 * below.
 */
package org.cocos2dx.lua.adwalls;

public class AdWallConfigs {

    //domob
    public static final String DOMOB_PUBLISHID = "YOUR_DOMOB_PUBLISHID";

    public static final String Tianyu_AdCocoa_ID = "YOUR_TIANYU_ADCOCOA_ID";


    //能乐翻 ehoo
    //能乐翻的广告主ID
    public static final String EHOO_MERID = "YOUR_EHOO_MERID";
    //应用ID
    public static final String EHOO_OPENAPPID = "YOUR_EHOO_OPENAPPID";


    //万普
    //万普的appid和ppid (PPID默认可以为default)
    public static String wanpu_APP_ID = "YOUR_WANPU_APP_ID";
    /**
     * Unlike the other entries, the two wanpu fields are not final, so code can overwrite them at
     * runtime.
     */
    public static String wanpu_APP_PID = "default";

    //点将台
    public static final String DEV_ID = "YOUR_DEV_ID";

}
