{
 "status": "1",
 "fb_app_id": "",
 "button_color": "#4CAF50",
 "back_counter": 2,
 "list_counter": 8,
 "list_ad_type": 1,
 "native_ad_background": "#FFFFFF",
 "button_text": "Install",
 "button_text_color": "#FFFFFF",
 "native_text_color": "#000000",
 "button_stroke_color": "#388E3C",
 "ads_design": "default",
 "priority": [
  {
   "priority_id": "1",
   "app_id": "10",
   "adver_priority": "1",
   "app_info": {
    "app_web_banner": "false",
    "app_web_inter": "false",
    "app_web_native": "false",
    "app_Applovin_Banner_ads": "true",
    "app_Applovin_Inter_ads": "true",
    "app_Applovin_Full_Native_ads": "true",
    "app_Applovin_Native_Banner_ads": "true",
    "app_Applovin_Reward_Video_ads": "true",
    "app_Applovin_Medium_Rectangle_ads": "true",
    "app_Fb_Banner_ads": "true",
    "app_Fb_Inter_ads": "true",
    "app_Fb_Full_Native_ads": "true",
    "app_Fb_Native_Banner_ads": "true",
    "app_Fb_Reward_Video_ads": "true",
    "app_Fb_Medium_Rectangle_ads": "true",
    "app_Admb_Banner_ads": "true",
    "app_Admb_Inter_ads": "true",
    "app_Admb_Native_ads": "true",
    "app_Admb_Native_Banner_ads": "true",
    "app_Admb_Reward_Video_ads": "true",
    "app_Admb_Medium_Rectangle_ads": "true",
    "app_Startup_Banner_ads": "true",
    "app_Startup_Native_ads": "true",
    "app_Startup_Inter_ads": "true",
    "app_Startup_Native_Banner_ads": "true",
    "app_Startup_Medium_Rectangle_ads": "true",
    "app_Startup_Reward_Video_ads": "true",
    "app_Cust_Banner_ads": "true",
    "app_Cust_Inter_ads": "true",
    "app_Cust_Native_ads": "true",
    "app_Cust_Native_Banner_ads": "true",
    "app_Cust_Medium_Rectangle_ads": "true"
   },
   "adver_p": [
    {
     "Ad_p_id": "1",
     "adver_priority": "1",
     "priority": "1",
     "Type": "I",
     "Type_priority": "1",
     "type_p": [
      {
       "I_id": "1",
       "Type_priority": "1",
       "adver_id": "1",
       "view_id": "0",
       "I_priority": "1",
       "advertise": {
        "adv_id": "1",
        "adv_name": "admb_inter",
        "adv_type": "I",
        "ad_key": "admob-inter-key"
       }
      }
     ]
    },
    {
     "Ad_p_id": "2",
     "adver_priority": "1",
     "priority": "2",
     "Type": "N",
     "Type_priority": "1",
     "type_p": [
      {
       "N_id": "2",
       "Type_priority": "1",
       "adver_id": "2",
       "view_id": "0",
       "N_priority": "1",
       "advertise": {
        "adv_id": "2",
        "adv_name": "admb_native",
        "adv_type": "N",
        "ad_key": "admob-native-key"
       }
      }
     ]
    },
    {
     "Ad_p_id": "3",
     "adver_priority": "1",
     "priority": "3",
     "Type": "B",
     "Type_priority": "1",
     "type_p": [
      {
       "B_id": "3",
       "Type_priority": "1",
       "adver_id": "3",
       "view_id": "0",
       "B_priority": "1",
       "advertise": {
        "adv_id": "3",
        "adv_name": "admb_banner",
        "adv_type": "B",
        "ad_key": "admob-banner-key"
       }
      }
     ]
    },
    {
     "Ad_p_id": "4",
     "adver_priority": "1",
     "priority": "4",
     "Type": "NB",
     "Type_priority": "1",
     "type_p": [
      {
       "NB_id": "4",
       "Type_priority": "1",
       "adver_id": "4",
       "view_id": "0",
       "NB_priority": "1",
       "advertise": {
        "adv_id": "4",
        "adv_name": "admb_native_banner",
        "adv_type": "NB",
        "ad_key": "admob-native-banner-key"
       }
      }
     ]
    },
    {
     "Ad_p_id": "5",
     "adver_priority": "1",
     "priority": "5",
     "Type": "MR",
     "Type_priority": "1",
     "type_p": [
      {
       "MR_id": "5",
       "Type_priority": "1",
       "adver_id": "5",
       "view_id": "0",
       "MR_priority": "1",
       "advertise": {
        "adv_id": "5",
        "adv_name": "admb_medium_rectangle",
        "adv_type": "MR",
        "ad_key": "admob-mrec-key"
       }
      }
     ]
    },
    {
     "Ad_p_id": "6",
     "adver_priority": "1",
     "priority": "6",
     "Type": "RV",
     "Type_priority": "1",
     "type_p": [
      {
       "RV_id": "6",
       "Type_priority": "1",
       "adver_id": "6",
       "view_id": "0",
       "RV_priority": "1",
       "advertise": {
        "adv_id": "6",
        "adv_name": "admb_reward_video",
        "adv_type": "RV",
        "ad_key": "admob-reward-key"
       }
      }
     ]
    }
   ]
  }
 ],
 "splash_priority": [
  {
   "splash_app_info": {
    "app_splash_Inter_ads": "true"
   },
   "splash_adver_p": [
    {
     "ad_splash_key": "admob-splash-key",
     "adv_splash_type": "admb_inter"
    }
   ]
  }
 ],
 "exit_ads": [
  {
   "exit_id": "1",
   "view_id": "1",
   "enabled": "false",
   "app_id": "10"
  }
 ],
 "lock_ads": [
  {
   "lock_id": "1",
   "view_id": "2",
   "enabled": "false",
   "app_id": "10"
  }
 ],
 "App_Open_ads": [
  {
   "app_open_ad_key": "admob-open-key",
   "enabled": "true",
   "Splash_enabled": "false"
  }
 ]
}
