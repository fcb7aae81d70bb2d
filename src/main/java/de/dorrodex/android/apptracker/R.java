package de.dorrodex.android.apptracker;

public final class R {
    public static final class array {
        public static final int action_ids=0x7f050001;
        public static final int actions=0x7f050000;
        public static final int bgcolors=0x7f050002;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int cross=0x7f020000;
        public static final int glass=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int plus=0x7f020003;
    }
    public static final class id {
        public static final int Action_Action=0x7f080004;
        public static final int Action_Icon=0x7f080001;
        public static final int Action_Packageid=0x7f080003;
        public static final int Action_Timestampp=0x7f080002;
        public static final int LinearLayout_ActionItem=0x7f080000;
        public static final int Main_AdLayout=0x7f080005;
        public static final int Search_AdLayout=0x7f080006;
        public static final int menu_main_clear_db=0x7f080007;
        public static final int menu_main_search=0x7f080009;
        public static final int menu_main_sendascsv=0x7f08000c;
        public static final int menu_main_sendashtml=0x7f08000b;
        public static final int menu_main_sendasplain=0x7f08000a;
        public static final int menu_main_settings=0x7f080008;
    }
    public static final class layout {
        public static final int actionlistitem=0x7f030000;
        public static final int main=0x7f030001;
        public static final int search=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int analytics_toast=0x7f060006;
        public static final int app_name=0x7f060000;
        public static final int chooseapp=0x7f060010;
        public static final int clear_db=0x7f060001;
        public static final int emailerror=0x7f060011;
        public static final int nodata=0x7f06000a;
        public static final int nosearchdata=0x7f06000b;
        public static final int pref_actions_summary=0x7f060009;
        public static final int pref_actions_title=0x7f060008;
        public static final int pref_analytics_summary_off=0x7f060004;
        public static final int pref_analytics_summary_on=0x7f060003;
        public static final int pref_analytics_title=0x7f060005;
        public static final int search=0x7f060007;
        public static final int send=0x7f06000c;
        public static final int sendascsv=0x7f06000f;
        public static final int sendashtml=0x7f06000e;
        public static final int sendasplain=0x7f06000d;
        public static final int settings=0x7f060002;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor de.dorrodex.android.apptracker:backgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_keywords de.dorrodex.android.apptracker:keywords}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor de.dorrodex.android.apptracker:primaryTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval de.dorrodex.android.apptracker:refreshInterval}</code></td><td></td></tr>
           <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor de.dorrodex.android.apptracker:secondaryTextColor}</code></td><td></td></tr>
           </table>
           @see #com_admob_android_ads_AdView_backgroundColor
           @see #com_admob_android_ads_AdView_keywords
           @see #com_admob_android_ads_AdView_primaryTextColor
           @see #com_admob_android_ads_AdView_refreshInterval
           @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link de.dorrodex.android.apptracker.R.attr#backgroundColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link de.dorrodex.android.apptracker.R.attr#keywords}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
          <p>This symbol is the offset where the {@link de.dorrodex.android.apptracker.R.attr#primaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
          <p>This symbol is the offset where the {@link de.dorrodex.android.apptracker.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
          <p>This symbol is the offset where the {@link de.dorrodex.android.apptracker.R.attr#secondaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.
        */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    }
    public static final class xml {
        public static final int searchable=0x7f040000;
        public static final int settings=0x7f040001;
    }
}
