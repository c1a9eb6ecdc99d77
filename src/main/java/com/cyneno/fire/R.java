package com.cyneno.fire;

public final class R {

    public static final class styleable {

        public static final int[] AutoIncrease = {
                2130771968, 2130771969
        };

        public static final int AutoIncrease_max_value = 0x00000000;

        public static final int AutoIncrease_min_value = 0x00000001;

        public static final int[] BackBarView = {
                2130771970, 2130771971, 2130771972, 2130771973,
                2130771974
        };

        public static final int BackBarView_backHide = 0x00000004;

        public static final int BackBarView_rightIcon = 0x00000001;

        public static final int BackBarView_rightText = 0x00000002;

        public static final int BackBarView_rightType = 0x00000000;

        public static final int BackBarView_titleText = 0x00000003;

        public static final int[] CommonTabHost = {
                2130771975, 2130771976, 2130771977
        };

        public static final int CommonTabHost_leftBtn = 0x00000000;

        public static final int CommonTabHost_leftBtnHide = 0x00000002;

        public static final int CommonTabHost_rightBtn = 0x00000001;

        public static final int[] EaseChatExtendMenu = {
                2130771978
        };

        public static final int EaseChatExtendMenu_numColumns = 0x00000000;

        public static final int[] EaseChatMessageList = {
                2130771979, 2130771980,
                2130771981, 2130771982
        };

        public static final int EaseChatMessageList_msgListMyBubbleBackground = 0x00000000;

        public static final int EaseChatMessageList_msgListOtherBubbleBackground = 0x00000001;

        public static final int EaseChatMessageList_msgListShowUserAvatar = 0x00000002;

        public static final int EaseChatMessageList_msgListShowUserNick = 0x00000003;

        public static final int[] EaseContactList = {
                2130771983, 2130771984,
                2130771985, 2130771986,
                2130771987
        };

        public static final int EaseContactList_ctsListInitialLetterBg = 0x00000003;

        public static final int EaseContactList_ctsListInitialLetterColor = 0x00000004;

        public static final int EaseContactList_ctsListPrimaryTextColor = 0x00000000;

        public static final int EaseContactList_ctsListPrimaryTextSize = 0x00000001;

        public static final int EaseContactList_ctsListShowSiderBar = 0x00000002;

        public static final int[] EaseConversationList = {
                2130771988, 2130771989,
                2130771990, 2130771991,
                2130771992, 2130771993
        };

        public static final int EaseConversationList_cvsListPrimaryTextColor = 0x00000000;

        public static final int EaseConversationList_cvsListPrimaryTextSize = 0x00000003;

        public static final int EaseConversationList_cvsListSecondaryTextColor = 0x00000001;

        public static final int EaseConversationList_cvsListSecondaryTextSize = 0x00000004;

        public static final int EaseConversationList_cvsListTimeTextColor = 0x00000002;

        public static final int EaseConversationList_cvsListTimeTextSize = 0x00000005;

        public static final int[] EaseEmojiconMenu = {
                2130771994, 2130771995
        };

        public static final int EaseEmojiconMenu_bigEmojiconRows = 0x00000000;

        public static final int EaseEmojiconMenu_emojiconColumns = 0x00000001;

        public static final int[] EaseImageView = {
                2130771996, 2130771997, 2130771998,
                2130771999, 2130772000, 2130772001
        };

        public static final int EaseImageView_ease_border_color = 0x00000000;

        public static final int EaseImageView_ease_border_width = 0x00000001;

        public static final int EaseImageView_ease_press_alpha = 0x00000002;

        public static final int EaseImageView_ease_press_color = 0x00000003;

        public static final int EaseImageView_ease_radius = 0x00000004;

        public static final int EaseImageView_ease_shape_type = 0x00000005;

        public static final int[] EaseSwitchButton = {
                2130772002, 2130772003, 2130772004
        };

        public static final int EaseSwitchButton_switchCloseImage = 0x00000001;

        public static final int EaseSwitchButton_switchOpenImage = 0x00000000;

        public static final int EaseSwitchButton_switchStatus = 0x00000002;

        public static final int[] EaseTitleBar = {
                2130772005, 2130772006, 2130772007,
                2130772008
        };

        public static final int EaseTitleBar_titleBarBackground = 0x00000003;

        public static final int EaseTitleBar_titleBarLeftImage = 0x00000001;

        public static final int EaseTitleBar_titleBarRightImage = 0x00000002;

        public static final int EaseTitleBar_titleBarTitle = 0x00000000;

        public static final int[] FilterBlock = {
                2130772009
        };

        public static final int FilterBlock_choiceMode = 0x00000000;

        public static final int[] NextRowItem = {
                2130772010, 2130772011
        };

        public static final int NextRowItem_next_title = 0x00000001;

        public static final int NextRowItem_title = 0x00000000;

        public static final int[] PasswordEditText = {
                2130772012, 2130772013, 2130772014, 2130772015
        };

        public static final int PasswordEditText_alway_show_eye = 0x00000003;

        public static final int PasswordEditText_eye_on = 0x00000002;

        public static final int PasswordEditText_image_off = 0x00000001;

        public static final int PasswordEditText_image_on = 0x00000000;

        public static final int[] PopTopBar = {
                2130772016, 2130772017
        };

        public static final int PopTopBar_left_title = 0x00000000;

        public static final int PopTopBar_right_title = 0x00000001;

        public static final int[] UserInfoItem = {
                2130772018, 2130772019, 2130772020, 2130772021,
                2130772022, 2130772023
        };

        public static final int UserInfoItem_icon = 0x00000000;

        public static final int UserInfoItem_label = 0x00000001;

        public static final int UserInfoItem_next_bg = 0x00000005;

        public static final int UserInfoItem_next_font_color = 0x00000004;

        public static final int UserInfoItem_next_font_size = 0x00000003;

        public static final int UserInfoItem_next_label_text = 0x00000002;

        public static final int[] WithClearEditText = {
                2130772024, 2130772025
        };

        public static final int WithClearEditText_image_normal = 0x00000000;

        public static final int WithClearEditText_image_pressed = 0x00000001;

        public static final int[] circle_image = {
                2130772026, 2130772027, 2130772028
        };

        public static final int circle_image_border_color = 0x00000002;

        public static final int circle_image_border_wide = 0x00000001;

        public static final int circle_image_draw_bg = 0x00000000;
    };

    public static final class style {

        public static final int ActivityAnim = 2131230724; // @style/ActivityAnim

        public static final int AnimBottom = 2131230725; // @style/AnimBottom

        public static final int AnimFade = 2131230726; // @style/AnimFade

        public static final int AnimFade2 = 2131230727; // @style/AnimFade2

        public static final int AnimHead = 2131230728; // @style/AnimHead

        public static final int AnimTop = 2131230729; // @style/AnimTop

        public static final int AnimTop2 = 2131230730; // @style/AnimTop2

        public static final int Anim_style = 2131230731; // @style/Anim_style

        public static final int Anim_style2 = 2131230720; // @style/Anim_style2

        public static final int Animation_NoAnim = 2131230732; // @style/Animation_NoAnim

        public static final int AppBaseTheme = 2131230721; // @style/AppBaseTheme

        public static final int AppTheme = 2131230733; // @style/AppTheme

        public static final int Dialog_Fullscreen = 2131230734; // @style/Dialog_Fullscreen

        public static final int FireDialog_Outside = 2131230735; // @style/FireDialog_Outside

        public static final int FireRatingSmile = 2131230736; // @style/FireRatingSmile

        public static final int FireRatingStarSoild = 2131230737; // @style/FireRatingStarSoild

        public static final int FireRatingStarStroke = 2131230738; // @style/FireRatingStarStroke

        public static final int HeadScale = 2131230739; // @style/HeadScale

        public static final int LetterIndexTextViewStyle = 2131230740; // @style/LetterIndexTextViewStyle

        public static final int LoadingAnim = 2131230741; // @style/LoadingAnim

        public static final int LucencyTheme = 2131230742; // @style/LucencyTheme

        public static final int MyAlertDialog = 2131230743; // @style/MyAlertDialog

        public static final int MyAnimation_Translation = 2131230744; // @style/MyAnimation_Translation

        public static final int MyDialogStyle = 2131230745; // @style/MyDialogStyle

        public static final int MyDialogStyleBottom = 2131230746; // @style/MyDialogStyleBottom

        public static final int MyDialogStyleTop = 2131230747; // @style/MyDialogStyleTop

        public static final int Theme_ActivityAnim = 2131230748; // @style/Theme_ActivityAnim

        public static final int Theme_Dialog = 2131230749; // @style/Theme_Dialog

        public static final int Theme_LoadingAnim = 2131230750; // @style/Theme_LoadingAnim

        public static final int Theme_Translucent_NoTitleBar_NoAnim = 2131230751; // @style/Theme_Translucent_NoTitleBar_NoAnim

        public static final int anim_popup_dir = 2131230752; // @style/anim_popup_dir

        public static final int bottom_line_edit_text_style = 2131230753; // @style/bottom_line_edit_text_style

        public static final int center_vert = 2131230754; // @style/center_vert

        public static final int chat_content_child_style = 2131230755; // @style/chat_content_child_style

        public static final int chat_content_date_style = 2131230756; // @style/chat_content_date_style

        public static final int chat_content_style = 2131230757; // @style/chat_content_style

        public static final int chat_text_date_style = 2131230758; // @style/chat_text_date_style

        public static final int chat_text_name_style = 2131230759; // @style/chat_text_name_style

        public static final int common_dialog_theme = 2131230760; // @style/common_dialog_theme

        public static final int devide_line_eee = 2131230761; // @style/devide_line_eee

        public static final int horizontal_slide = 2131230722; // @style/horizontal_slide

        public static final int list_style = 2131230762; // @style/list_style

        public static final int mProgress_horizontal = 2131230763; // @style/mProgress_horizontal

        public static final int margin_hori_center_vert_style = 2131230764; // @style/margin_hori_center_vert_style

        public static final int margin_hori_style = 2131230765; // @style/margin_hori_style

        public static final int margin_vert_center_vert_style = 2131230766; // @style/margin_vert_center_vert_style

        public static final int nornal_style = 2131230723; // @style/nornal_style

        public static final int padding_hori_center_vert_style = 2131230767; // @style/padding_hori_center_vert_style

        public static final int padding_hori_style = 2131230768; // @style/padding_hori_style

        public static final int text_style = 2131230769; // @style/text_style

        public static final int text_vert_center_style = 2131230770; // @style/text_vert_center_style
    };

    public static final class string {

        public static final int Add_a_button_was_clicked = 2131558400; // @string/Add_a_button_was_clicked

        public static final int Add_a_friend = 2131558401; // @string/Add_a_friend

        public static final int Add_group_members_fail = 2131558402; // @string/Add_group_members_fail

        public static final int Agree_with_failure = 2131558403; // @string/Agree_with_failure

        public static final int Agreed_to_your_group_chat_application = 2131558404; // @string/Agreed_to_your_group_chat_application

        public static final int Application_and_notify = 2131558405; // @string/Application_and_notify

        public static final int Apply_to_the_group_of = 2131558406; // @string/Apply_to_the_group_of

        public static final int Are_agree_with = 2131558407; // @string/Are_agree_with

        public static final int Are_connected_to_each_other = 2131558408; // @string/Are_connected_to_each_other

        public static final int Are_logged_out = 2131558409; // @string/Are_logged_out

        public static final int Are_moving_to_blacklist = 2131558410; // @string/Are_moving_to_blacklist

        public static final int Are_removed = 2131558411; // @string/Are_removed

        public static final int Cant_chat_with_yourself = 2131558412; // @string/Cant_chat_with_yourself

        public static final int Change_the_group_name = 2131558413; // @string/Change_the_group_name

        public static final int Confirm_password_cannot_be_empty = 2131558414; // @string/Confirm_password_cannot_be_empty

        public static final int Connection_failure = 2131558415; // @string/Connection_failure

        public static final int Current_version = 2131558416; // @string/Current_version

        public static final int Delete_failed = 2131558417; // @string/Delete_failed

        public static final int Delete_the_contact = 2131558418; // @string/Delete_the_contact

        public static final int Did_not_download = 2131558419; // @string/Did_not_download

        public static final int Dissolve_group_chat_tofail = 2131558420; // @string/Dissolve_group_chat_tofail

        public static final int Download_the_pictures = 2131558421; // @string/Download_the_pictures

        public static final int Download_the_pictures_new = 2131558422; // @string/Download_the_pictures_new

        public static final int Empty_the_chat_record = 2131558423; // @string/Empty_the_chat_record

        public static final int Exit_the_group_chat = 2131558424; // @string/Exit_the_group_chat

        public static final int Exit_the_group_chat_failure = 2131558425; // @string/Exit_the_group_chat_failure

        public static final int Failed_to_create_groups = 2131558426; // @string/Failed_to_create_groups

        public static final int Failed_to_download_file = 2131558427; // @string/Failed_to_download_file

        public static final int Failed_to_get_group_chat_information = 2131558428; // @string/Failed_to_get_group_chat_information

        public static final int Failed_to_join_the_group_chat = 2131558429; // @string/Failed_to_join_the_group_chat

        public static final int File_does_not_exist = 2131558430; // @string/File_does_not_exist

        public static final int Group_chat = 2131558431; // @string/Group_chat

        public static final int Group_chat_information = 2131558432; // @string/Group_chat_information

        public static final int Group_chat_profile = 2131558433; // @string/Group_chat_profile

        public static final int Group_name_cannot_be_empty = 2131558434; // @string/Group_name_cannot_be_empty

        public static final int Group_of_Lord = 2131558435; // @string/Group_of_Lord

        public static final int Hands_free = 2131558436; // @string/Hands_free

        public static final int Has_agreed_to = 2131558437; // @string/Has_agreed_to

        public static final int Has_agreed_to_your_friend_request = 2131558438; // @string/Has_agreed_to_your_friend_request

        public static final int Has_been_cancelled = 2131558439; // @string/Has_been_cancelled

        public static final int Has_refused_to = 2131558440; // @string/Has_refused_to

        public static final int Have_downloaded = 2131558441; // @string/Have_downloaded

        public static final int In_the_call = 2131558442; // @string/In_the_call

        public static final int Into_the_blacklist = 2131558443; // @string/Into_the_blacklist

        public static final int Introduction = 2131558444; // @string/Introduction

        public static final int Invite_you_to_join_a_group_chat = 2131558445; // @string/Invite_you_to_join_a_group_chat

        public static final int Is_download_voice_click_later = 2131558446; // @string/Is_download_voice_click_later

        public static final int Is_landing = 2131558447; // @string/Is_landing

        public static final int Is_moved_into_blacklist = 2131558448; // @string/Is_moved_into_blacklist

        public static final int Is_not_yet_connected_to_the_server = 2131558449; // @string/Is_not_yet_connected_to_the_server

        public static final int Is_sending_a_request = 2131558450; // @string/Is_sending_a_request

        public static final int Is_the_registered = 2131558451; // @string/Is_the_registered

        public static final int Is_to_create_a_group_chat = 2131558452; // @string/Is_to_create_a_group_chat

        public static final int Is_unblock = 2131558453; // @string/Is_unblock

        public static final int Join_the_group_chat = 2131558454; // @string/Join_the_group_chat

        public static final int Log_Upload_failed = 2131558455; // @string/Log_Upload_failed

        public static final int Log_uploaded_successfully = 2131558456; // @string/Log_uploaded_successfully

        public static final int Login_failed = 2131558457; // @string/Login_failed

        public static final int Logoff_notification = 2131558458; // @string/Logoff_notification

        public static final int Making_sure_your_location = 2131558459; // @string/Making_sure_your_location

        public static final int Modify_the_group_name_successful = 2131558460; // @string/Modify_the_group_name_successful

        public static final int Move_into_blacklist_failure = 2131558461; // @string/Move_into_blacklist_failure

        public static final int Move_into_blacklist_success = 2131558462; // @string/Move_into_blacklist_success

        public static final int Move_into_the_blacklist_new = 2131558463; // @string/Move_into_the_blacklist_new

        public static final int Network_error = 2131558464; // @string/Network_error

        public static final int Not_Set = 2131558465; // @string/Not_Set

        public static final int Open_group_chat = 2131558466; // @string/Open_group_chat

        public static final int Open_group_members_invited = 2131558467; // @string/Open_group_members_invited

        public static final int Open_the_equipment_failure = 2131558468; // @string/Open_the_equipment_failure

        public static final int Password_cannot_be_empty = 2131558469; // @string/Password_cannot_be_empty

        public static final int Please_enter_a_username = 2131558470; // @string/Please_enter_a_username

        public static final int Recording_without_permission = 2131558471; // @string/Recording_without_permission

        public static final int Refused = 2131558472; // @string/Refused

        public static final int Registered_successfully = 2131558473; // @string/Registered_successfully

        public static final int Registration_failed = 2131558474; // @string/Registration_failed

        public static final int Remove_the_notification = 2131558475; // @string/Remove_the_notification

        public static final int Removed_from_the_failure = 2131558476; // @string/Removed_from_the_failure

        public static final int Request_add_buddy_failure = 2131558477; // @string/Request_add_buddy_failure

        public static final int Request_to_add_you_as_a_friend = 2131558478; // @string/Request_to_add_you_as_a_friend

        public static final int Request_to_join = 2131558479; // @string/Request_to_join

        public static final int Select_the_contact = 2131558480; // @string/Select_the_contact

        public static final int Send_the_following_pictures = 2131558481; // @string/Send_the_following_pictures

        public static final int Send_voice_need_sdcard_support = 2131558482; // @string/Send_voice_need_sdcard_support

        public static final int Shielding_of_the_message = 2131558483; // @string/Shielding_of_the_message

        public static final int Sync_Groups_From_Server = 2131558484; // @string/Sync_Groups_From_Server

        public static final int The_delete_button_is_clicked = 2131558485; // @string/The_delete_button_is_clicked

        public static final int The_file_is_not_greater_than_10_m = 2131558486; // @string/The_file_is_not_greater_than_10_m

        public static final int The_new_group_chat = 2131558487; // @string/The_new_group_chat

        public static final int The_other_is_hang_up = 2131558488; // @string/The_other_is_hang_up

        public static final int The_other_is_not_online = 2131558489; // @string/The_other_is_not_online

        public static final int The_other_is_on_the_phone = 2131558490; // @string/The_other_is_on_the_phone

        public static final int The_other_is_on_the_phone_please = 2131558491; // @string/The_other_is_on_the_phone_please

        public static final int The_other_party_did_not_answer = 2131558492; // @string/The_other_party_did_not_answer

        public static final int The_other_party_did_not_answer_new = 2131558493; // @string/The_other_party_did_not_answer_new

        public static final int The_other_party_has_refused_to = 2131558494; // @string/The_other_party_has_refused_to

        public static final int The_other_party_is_not_online = 2131558495; // @string/The_other_party_is_not_online

        public static final int The_other_party_refused_to_accept = 2131558496; // @string/The_other_party_refused_to_accept

        public static final int The_recording_time_is_too_short = 2131558497; // @string/The_recording_time_is_too_short

        public static final int The_video_to_start = 2131558498; // @string/The_video_to_start

        public static final int This_user_is_already_your_friend = 2131558499; // @string/This_user_is_already_your_friend

        public static final int To_join_the_chat = 2131558500; // @string/To_join_the_chat

        public static final int Two_input_password = 2131558501; // @string/Two_input_password

        public static final int Upload_the_log = 2131558502; // @string/Upload_the_log

        public static final int User_already_exists = 2131558503; // @string/User_already_exists

        public static final int User_name_cannot_be_empty = 2131558504; // @string/User_name_cannot_be_empty

        public static final int Version_number_is_wrong = 2131558505; // @string/Version_number_is_wrong

        public static final int Video_footage = 2131558506; // @string/Video_footage

        public static final int Whether_the_public = 2131558507; // @string/Whether_the_public

        public static final int Whether_to_empty_all_chats = 2131558508; // @string/Whether_to_empty_all_chats

        public static final int Whether_to_send = 2131558509; // @string/Whether_to_send

        public static final int action_settings = 2131558510; // @string/action_settings

        public static final int add_friend = 2131558511; // @string/add_friend

        public static final int add_public_chat_room = 2131558512; // @string/add_public_chat_room

        public static final int add_public_group_chat = 2131558513; // @string/add_public_group_chat

        public static final int address_book = 2131558514; // @string/address_book

        public static final int agree = 2131558515; // @string/agree

        public static final int answer = 2131558516; // @string/answer

        public static final int app_name = 2131558517; // @string/app_name

        public static final int app_picker_name = 2131558518; // @string/app_picker_name

        public static final int are_empty_group_of_news = 2131558519; // @string/are_empty_group_of_news

        public static final int at_your_in_group = 2131558520; // @string/at_your_in_group

        public static final int attach_file = 2131558521; // @string/attach_file

        public static final int attach_location = 2131558522; // @string/attach_location

        public static final int attach_picture = 2131558523; // @string/attach_picture

        public static final int attach_smile = 2131558524; // @string/attach_smile

        public static final int attach_take_pic = 2131558525; // @string/attach_take_pic

        public static final int attach_video = 2131558526; // @string/attach_video

        public static final int attach_video_call = 2131558527; // @string/attach_video_call

        public static final int attach_voice_call = 2131558528; // @string/attach_voice_call

        public static final int back = 2131558529; // @string/back

        public static final int be_removing = 2131558530; // @string/be_removing

        public static final int being_added = 2131558531; // @string/being_added

        public static final int black_item = 2131558532; // @string/black_item

        public static final int blacklist = 2131558533; // @string/blacklist

        public static final int book_black = 2131558534; // @string/book_black

        public static final int bookmark_picker_name = 2131558535; // @string/bookmark_picker_name

        public static final int button_add = 2131558536; // @string/button_add

        public static final int button_add_calendar = 2131558537; // @string/button_add_calendar

        public static final int button_add_contact = 2131558538; // @string/button_add_contact

        public static final int button_book_search = 2131558539; // @string/button_book_search

        public static final int button_cancel = 2131558540; // @string/button_cancel

        public static final int button_custom_product_search = 2131558541; // @string/button_custom_product_search

        public static final int button_dial = 2131558542; // @string/button_dial

        public static final int button_email = 2131558543; // @string/button_email

        public static final int button_get_directions = 2131558544; // @string/button_get_directions

        public static final int button_logout = 2131558545; // @string/button_logout

        public static final int button_mms = 2131558546; // @string/button_mms

        public static final int button_ok = 2131558547; // @string/button_ok

        public static final int button_open_browser = 2131558548; // @string/button_open_browser

        public static final int button_product_search = 2131558549; // @string/button_product_search

        public static final int button_pushtotalk = 2131558550; // @string/button_pushtotalk

        public static final int button_save = 2131558551; // @string/button_save

        public static final int button_search = 2131558552; // @string/button_search

        public static final int button_search_book_contents = 2131558553; // @string/button_search_book_contents

        public static final int button_send = 2131558554; // @string/button_send

        public static final int button_share_app = 2131558555; // @string/button_share_app

        public static final int button_share_bookmark = 2131558556; // @string/button_share_bookmark

        public static final int button_share_by_email = 2131558557; // @string/button_share_by_email

        public static final int button_share_by_sms = 2131558558; // @string/button_share_by_sms

        public static final int button_share_clipboard = 2131558559; // @string/button_share_clipboard

        public static final int button_share_contact = 2131558560; // @string/button_share_contact

        public static final int button_show_map = 2131558561; // @string/button_show_map

        public static final int button_sms = 2131558562; // @string/button_sms

        public static final int button_uploadlog = 2131558563; // @string/button_uploadlog

        public static final int button_web_search = 2131558564; // @string/button_web_search

        public static final int button_wifi = 2131558565; // @string/button_wifi

        public static final int call_duration = 2131558566; // @string/call_duration

        public static final int can_not_connect_chat_server_connection = 2131558567; // @string/can_not_connect_chat_server_connection

        public static final int cancel = 2131558568; // @string/cancel

        public static final int cant_find_pictures = 2131558569; // @string/cant_find_pictures

        public static final int change_the_group_name_failed_please = 2131558570; // @string/change_the_group_name_failed_please

        public static final int chat_room = 2131558571; // @string/chat_room

        public static final int chatroom_allow_owner_leave = 2131558572; // @string/chatroom_allow_owner_leave

        public static final int chatset = 2131558573; // @string/chatset

        public static final int chatting_is_dissolution = 2131558574; // @string/chatting_is_dissolution

        public static final int city_search_hini = 2131558575; // @string/city_search_hini

        public static final int city_selected_check = 2131558576; // @string/city_selected_check

        public static final int city_title = 2131558577; // @string/city_title

        public static final int city_title_has_setting = 2131558578; // @string/city_title_has_setting

        public static final int clear_all_records = 2131558579; // @string/clear_all_records

        public static final int clear_records = 2131558580; // @string/clear_records

        public static final int common_distance_default = 2131558581; // @string/common_distance_default

        public static final int common_gallery_max_count = 2131558582; // @string/common_gallery_max_count

        public static final int common_load_more = 2131558583; // @string/common_load_more

        public static final int common_loading = 2131558584; // @string/common_loading

        public static final int common_no_data_msg = 2131558585; // @string/common_no_data_msg

        public static final int common_no_data_second_msg = 2131558586; // @string/common_no_data_second_msg

        public static final int common_time_day = 2131558587; // @string/common_time_day

        public static final int common_time_hour = 2131558588; // @string/common_time_hour

        public static final int common_time_mitus = 2131558589; // @string/common_time_mitus

        public static final int common_unit_distance_km = 2131558590; // @string/common_unit_distance_km

        public static final int common_unit_distance_m = 2131558591; // @string/common_unit_distance_m

        public static final int confirm_forward_to = 2131558592; // @string/confirm_forward_to

        public static final int confirm_resend = 2131558593; // @string/confirm_resend

        public static final int confirm_the_members = 2131558594; // @string/confirm_the_members

        public static final int confirmpassword = 2131558595; // @string/confirmpassword

        public static final int connect_conflict = 2131558596; // @string/connect_conflict

        public static final int connect_failuer_toast = 2131558597; // @string/connect_failuer_toast

        public static final int contents_contact = 2131558598; // @string/contents_contact

        public static final int contents_email = 2131558599; // @string/contents_email

        public static final int contents_location = 2131558600; // @string/contents_location

        public static final int contents_phone = 2131558601; // @string/contents_phone

        public static final int contents_sms = 2131558602; // @string/contents_sms

        public static final int contents_text = 2131558603; // @string/contents_text

        public static final int copy = 2131558604; // @string/copy

        public static final int copy_message = 2131558605; // @string/copy_message

        public static final int delete = 2131558606; // @string/delete

        public static final int delete_conversation = 2131558607; // @string/delete_conversation

        public static final int delete_conversation_messages = 2131558608; // @string/delete_conversation_messages

        public static final int delete_message = 2131558609; // @string/delete_message

        public static final int delete_video = 2131558610; // @string/delete_video

        public static final int delete_voice = 2131558611; // @string/delete_voice

        public static final int deleting = 2131558612; // @string/deleting

        public static final int diagnose = 2131558613; // @string/diagnose

        public static final int did_not_answer = 2131558614; // @string/did_not_answer

        public static final int direct_call = 2131558615; // @string/direct_call

        public static final int dismiss_group = 2131558616; // @string/dismiss_group

        public static final int dissolution_group_hint = 2131558617; // @string/dissolution_group_hint

        public static final int dl_cancel = 2131558618; // @string/dl_cancel

        public static final int dl_msg_local_upload = 2131558619; // @string/dl_msg_local_upload

        public static final int dl_msg_take_photo = 2131558620; // @string/dl_msg_take_photo

        public static final int dl_ok = 2131558621; // @string/dl_ok

        public static final int dl_title_upload_photo = 2131558622; // @string/dl_title_upload_photo

        public static final int dl_update_nick = 2131558623; // @string/dl_update_nick

        public static final int dl_update_photo = 2131558624; // @string/dl_update_photo

        public static final int dl_waiting = 2131558625; // @string/dl_waiting

        public static final int downwaiting = 2131558626; // @string/downwaiting

        public static final int dynamic_expression = 2131558627; // @string/dynamic_expression

        public static final int ease_user_remove = 2131558628; // @string/ease_user_remove

        public static final int error_send_invalid_content = 2131558629; // @string/error_send_invalid_content

        public static final int error_send_not_in_the_group = 2131558630; // @string/error_send_not_in_the_group

        public static final int exit_group = 2131558631; // @string/exit_group

        public static final int exit_group_hint = 2131558632; // @string/exit_group_hint

        public static final int expression = 2131558633; // @string/expression

        public static final int failed_to_load_data = 2131558634; // @string/failed_to_load_data

        public static final int failed_to_move_into = 2131558635; // @string/failed_to_move_into

        public static final int file = 2131558636; // @string/file

        public static final int fire_about = 2131558637; // @string/fire_about

        public static final int fire_agreement_ok = 2131558638; // @string/fire_agreement_ok

        public static final int fire_agreement_refuse = 2131558639; // @string/fire_agreement_refuse

        public static final int fire_alipay_pay_fail = 2131558640; // @string/fire_alipay_pay_fail

        public static final int fire_alipay_pay_in_confirm = 2131558641; // @string/fire_alipay_pay_in_confirm

        public static final int fire_alipay_pay_success = 2131558642; // @string/fire_alipay_pay_success

        public static final int fire_assistant_welcome = 2131558643; // @string/fire_assistant_welcome

        public static final int fire_banner_url_empty = 2131558644; // @string/fire_banner_url_empty

        public static final int fire_bar_auto_order = 2131558645; // @string/fire_bar_auto_order

        public static final int fire_cash_bind_alipay = 2131558646; // @string/fire_cash_bind_alipay

        public static final int fire_cash_bind_alipay_note = 2131558647; // @string/fire_cash_bind_alipay_note

        public static final int fire_cash_bind_alipay_note_unbind = 2131558648; // @string/fire_cash_bind_alipay_note_unbind

        public static final int fire_cash_bind_dialog_content = 2131558649; // @string/fire_cash_bind_dialog_content

        public static final int fire_cash_bind_dialog_sure = 2131558650; // @string/fire_cash_bind_dialog_sure

        public static final int fire_cash_bind_error = 2131558651; // @string/fire_cash_bind_error

        public static final int fire_cash_bind_input_account = 2131558652; // @string/fire_cash_bind_input_account

        public static final int fire_cash_bind_input_account_comfire = 2131558653; // @string/fire_cash_bind_input_account_comfire

        public static final int fire_cash_bind_input_account_comfire_hini = 2131558654; // @string/fire_cash_bind_input_account_comfire_hini

        public static final int fire_cash_bind_input_account_hini = 2131558655; // @string/fire_cash_bind_input_account_hini

        public static final int fire_cash_bind_input_alipay_name = 2131558656; // @string/fire_cash_bind_input_alipay_name

        public static final int fire_cash_bind_input_alipay_name_hini = 2131558657; // @string/fire_cash_bind_input_alipay_name_hini

        public static final int fire_cash_bind_input_comfirm_check = 2131558658; // @string/fire_cash_bind_input_comfirm_check

        public static final int fire_cash_bind_note = 2131558659; // @string/fire_cash_bind_note

        public static final int fire_cash_bind_success = 2131558660; // @string/fire_cash_bind_success

        public static final int fire_cash_bind_title = 2131558661; // @string/fire_cash_bind_title

        public static final int fire_cash_bind_vaild_code = 2131558662; // @string/fire_cash_bind_vaild_code

        public static final int fire_cash_phone_bind_success = 2131558663; // @string/fire_cash_phone_bind_success

        public static final int fire_cash_phone_check_empty = 2131558664; // @string/fire_cash_phone_check_empty

        public static final int fire_cash_phone_next = 2131558665; // @string/fire_cash_phone_next

        public static final int fire_cash_phone_note = 2131558666; // @string/fire_cash_phone_note

        public static final int fire_cash_phone_send_sms = 2131558667; // @string/fire_cash_phone_send_sms

        public static final int fire_cash_phone_send_sms_time = 2131558668; // @string/fire_cash_phone_send_sms_time

        public static final int fire_cash_phone_sms = 2131558669; // @string/fire_cash_phone_sms

        public static final int preferences_disable_barcode_scene_mode_title=0x7f0d03fb;
        public static final int preferences_disable_continuous_focus_summary=0x7f0d03fc;
        public static final int preferences_disable_continuous_focus_title=0x7f0d03fd;
        public static final int preferences_disable_exposure_title=0x7f0d03fe;
        public static final int preferences_disable_metering_title=0x7f0d03ff;
        public static final int preferences_front_light_auto=0x7f0d0400;
        public static final int preferences_front_light_off=0x7f0d0401;
        public static final int preferences_front_light_on=0x7f0d0402;
        public static final int preferences_front_light_summary=0x7f0d0403;
        public static final int preferences_front_light_title=0x7f0d0404;
        public static final int preferences_general_title=0x7f0d0405;
        public static final int preferences_invert_scan_summary=0x7f0d0406;
        public static final int preferences_invert_scan_title=0x7f0d0407;
        public static final int preferences_name=0x7f0d0408;
        public static final int preferences_orientation_title=0x7f0d0409;
        public static final int preferences_play_beep_title=0x7f0d040a;
        public static final int preferences_remember_duplicates_summary=0x7f0d040b;
        public static final int preferences_remember_duplicates_title=0x7f0d040c;
        public static final int preferences_result_title=0x7f0d040d;
        public static final int preferences_scanning_title=0x7f0d040e;
        public static final int preferences_search_country=0x7f0d040f;
        public static final int preferences_supplemental_summary=0x7f0d0410;
        public static final int preferences_supplemental_title=0x7f0d0411;
        public static final int preferences_vibrate_title=0x7f0d0412;
        public static final int prompt=0x7f0d0413;
        public static final int pull_to_refresh=0x7f0d0414;
        public static final int push_nick=0x7f0d0415;
        public static final int receive_the_passthrough=0x7f0d0416;
        public static final int recoding_fail=0x7f0d0417;
        public static final int recording_video=0x7f0d0418;
        public static final int refreshing_group_list=0x7f0d0419;
        public static final int register=0x7f0d041a;
        public static final int registration_failed_without_permission=0x7f0d041b;
        public static final int relay_call=0x7f0d041c;
        public static final int release_to_cancel=0x7f0d041d;
        public static final int release_to_refresh=0x7f0d041e;
        public static final int remove_group_of=0x7f0d041f;
        public static final int resend=0x7f0d0420;
        public static final int result_address_book=0x7f0d0421;
        public static final int result_calendar=0x7f0d0422;
        public static final int result_email_address=0x7f0d0423;
        public static final int result_geo=0x7f0d0424;
        public static final int result_isbn=0x7f0d0425;
        public static final int result_product=0x7f0d0426;
        public static final int result_sms=0x7f0d0427;
        public static final int result_tel=0x7f0d0428;
        public static final int result_text=0x7f0d0429;
        public static final int result_uri=0x7f0d042a;
        public static final int result_wifi=0x7f0d042b;
        public static final int retry=0x7f0d042c;
        public static final int robot_chat=0x7f0d042d;
        public static final int save=0x7f0d042e;
        public static final int save_new_nickname=0x7f0d042f;
        public static final int sbc_name=0x7f0d0430;
        public static final int sd_card_does_not_exist=0x7f0d0431;
        public static final int search=0x7f0d0432;
        public static final int search_header=0x7f0d0433;
        public static final int search_new=0x7f0d0434;
        public static final int search_pubic_group=0x7f0d0435;
        public static final int searching=0x7f0d0436;
        public static final int select_contacts=0x7f0d0437;
        public static final int send_fail=0x7f0d0438;
        public static final int send_failure_please=0x7f0d0439;
        public static final int send_successful=0x7f0d043a;
        public static final int send_the_request_is=0x7f0d043b;
        public static final int session=0x7f0d043c;
        public static final int set=0x7f0d043d;
        public static final int setting=0x7f0d043e;
        public static final int setting_nickname=0x7f0d043f;
        public static final int shake=0x7f0d0440;
        public static final int soft_check_failed=0x7f0d0441;
        public static final int soft_check_newest=0x7f0d0442;
        public static final int soft_update_failed_dialog_title=0x7f0d0443;
        public static final int soft_update_ignore=0x7f0d0444;
        public static final int soft_update_new_version=0x7f0d0445;
        public static final int soft_update_update=0x7f0d0446;
        public static final int ssdk_alipay=0x7f0d0447;
        public static final int ssdk_alipay_client_inavailable=0x7f0d0448;
        public static final int ssdk_bluetooth=0x7f0d0449;
        public static final int ssdk_cancel=0x7f0d044a;
        public static final int ssdk_douban=0x7f0d044b;
        public static final int ssdk_dropbox=0x7f0d044c;
        public static final int ssdk_email=0x7f0d044d;
        public static final int ssdk_evernote=0x7f0d044e;
        public static final int ssdk_facebook=0x7f0d044f;
        public static final int ssdk_facebookmessenger=0x7f0d0450;
        public static final int ssdk_facebookmessenger_client_inavailable=0x7f0d0451;
        public static final int ssdk_flickr=0x7f0d0452;
        public static final int ssdk_foursquare=0x7f0d0453;
        public static final int ssdk_google_plus_client_inavailable=0x7f0d0454;
        public static final int ssdk_googleplus=0x7f0d0455;
        public static final int ssdk_instagram=0x7f0d0456;
        public static final int ssdk_instagram_client_inavailable=0x7f0d0457;
        public static final int ssdk_instapager_email_or_password_incorrect=0x7f0d0458;
        public static final int ssdk_instapaper=0x7f0d0459;
        public static final int ssdk_instapaper_email=0x7f0d045a;
        public static final int ssdk_instapaper_login=0x7f0d045b;
        public static final int ssdk_instapaper_logining=0x7f0d045c;
        public static final int ssdk_instapaper_pwd=0x7f0d045d;
        public static final int ssdk_kaixin=0x7f0d045e;
        public static final int ssdk_kakaostory=0x7f0d045f;
        public static final int ssdk_kakaostory_client_inavailable=0x7f0d0460;
        public static final int ssdk_kakaotalk=0x7f0d0461;
        public static final int ssdk_kakaotalk_client_inavailable=0x7f0d0462;
        public static final int ssdk_laiwang=0x7f0d0463;
        public static final int ssdk_laiwang_client_inavailable=0x7f0d0464;
        public static final int ssdk_laiwangmoments=0x7f0d0465;
        public static final int ssdk_line=0x7f0d0466;
        public static final int ssdk_line_client_inavailable=0x7f0d0467;
        public static final int ssdk_linkedin=0x7f0d0468;
        public static final int ssdk_mingdao=0x7f0d0469;
        public static final int ssdk_mingdao_share_content=0x7f0d046a;
        public static final int ssdk_neteasemicroblog=0x7f0d046b;
        public static final int ssdk_oks_cancel=0x7f0d046c;
        public static final int ssdk_oks_confirm=0x7f0d046d;
        public static final int ssdk_oks_contacts=0x7f0d046e;
        public static final int ssdk_oks_multi_share=0x7f0d046f;
        public static final int ssdk_oks_pull_to_refresh=0x7f0d0470;
        public static final int ssdk_oks_refreshing=0x7f0d0471;
        public static final int ssdk_oks_release_to_refresh=0x7f0d0472;
        public static final int ssdk_oks_share=0x7f0d0473;
        public static final int ssdk_oks_share_canceled=0x7f0d0474;
        public static final int ssdk_oks_share_completed=0x7f0d0475;
        public static final int ssdk_oks_share_failed=0x7f0d0476;
        public static final int ssdk_oks_sharing=0x7f0d0477;
        public static final int ssdk_pinterest=0x7f0d0478;
        public static final int ssdk_pinterest_client_inavailable=0x7f0d0479;
        public static final int ssdk_plurk=0x7f0d047a;
        public static final int ssdk_pocket=0x7f0d047b;
        public static final int ssdk_qq=0x7f0d047c;
        public static final int ssdk_qq_client_inavailable=0x7f0d047d;
        public static final int ssdk_qzone=0x7f0d047e;
        public static final int ssdk_renren=0x7f0d047f;
        public static final int ssdk_share_to_facebook=0x7f0d0480;
        public static final int ssdk_share_to_googleplus=0x7f0d0481;
        public static final int ssdk_share_to_mingdao=0x7f0d0482;
        public static final int ssdk_share_to_qq=0x7f0d0483;
        public static final int ssdk_share_to_qzone=0x7f0d0484;
        public static final int ssdk_share_to_qzone_default=0x7f0d0485;
        public static final int ssdk_shortmessage=0x7f0d0486;
        public static final int ssdk_sinaweibo=0x7f0d0487;
        public static final int ssdk_sohumicroblog=0x7f0d0488;
        public static final int ssdk_sohusuishenkan=0x7f0d0489;
        public static final int ssdk_tencentweibo=0x7f0d048a;
        public static final int ssdk_tumblr=0x7f0d048b;
        public static final int ssdk_twitter=0x7f0d048c;
        public static final int ssdk_use_login_button=0x7f0d048d;
        public static final int ssdk_vkontakte=0x7f0d048e;
        public static final int ssdk_website=0x7f0d048f;
        public static final int ssdk_wechat=0x7f0d0490;
        public static final int ssdk_wechat_client_inavailable=0x7f0d0491;
        public static final int ssdk_wechatfavorite=0x7f0d0492;
        public static final int ssdk_wechatmoments=0x7f0d0493;
        public static final int ssdk_weibo_oauth_regiseter=0x7f0d0494;
        public static final int ssdk_weibo_upload_content=0x7f0d0495;
        public static final int ssdk_whatsapp=0x7f0d0496;
        public static final int ssdk_whatsapp_client_inavailable=0x7f0d0497;
        public static final int ssdk_yixin=0x7f0d0498;
        public static final int ssdk_yixin_client_inavailable=0x7f0d0499;
        public static final int ssdk_yixinmoments=0x7f0d049a;
        public static final int ssdk_youdao=0x7f0d049b;
        public static final int sure_to_empty_this=0x7f0d049c;
        public static final int temporary_does_not=0x7f0d049d;
        public static final int text_ack_msg=0x7f0d049e;
        public static final int text_delivered_msg=0x7f0d049f;
        public static final int the_current_group=0x7f0d04a0;
        public static final int the_current_network=0x7f0d04a1;
        public static final int title_user_profile=0x7f0d04a2;
        public static final int toast_nick_not_isnull=0x7f0d04a3;
        public static final int toast_no_support=0x7f0d04a4;
        public static final int toast_updatenick_fail=0x7f0d04a5;
        public static final int toast_updatenick_success=0x7f0d04a6;
        public static final int toast_updatephoto_fail=0x7f0d04a7;
        public static final int toast_updatephoto_success=0x7f0d04a8;
        public static final int unable_to_connect=0x7f0d04a9;
        public static final int unable_to_get_loaction=0x7f0d04aa;
        public static final int update_black_list=0x7f0d04ab;
        public static final int update_black_list_failed=0x7f0d04ac;
        public static final int update_contact_list=0x7f0d04ad;
        public static final int update_contact_list_failed=0x7f0d04ae;
        public static final int update_groups=0x7f0d04af;
        public static final int update_groups_failed=0x7f0d04b0;
        public static final int user_card=0x7f0d04b1;
        public static final int user_name=0x7f0d04b2;
        public static final int video=0x7f0d04b3;
        public static final int video_call=0x7f0d04b4;
        public static final int viewfinderview_status_text1=0x7f0d04b5;
        public static final int viewfinderview_status_text2=0x7f0d04b6;
        public static final int voice=0x7f0d04b7;
        public static final int voice_call=0x7f0d04b8;
        public static final int voice_prefix=0x7f0d04b9;
        public static final int were_mentioned=0x7f0d04ba;
        public static final int wifi_changing_network=0x7f0d04bb;
        public static final int yangshengqi=0x7f0d04bc;
        public static final int you_are_group=0x7f0d04bd;
        public static final int zero=0x7f0d04be;
    };

    public static final class raw {
        public static final int beep=0x7f060000;
    }

    public static final class mipmap {
        public static final int bg_time_set_forbid=0x7f030000;
        public static final int btn_invite_apply_nomarl=0x7f030001;
        public static final int btn_invite_apply_press=0x7f030002;
        public static final int btn_invite_apply_unable=0x7f030003;
        public static final int common_divider_horizontal_timeline=0x7f030004;
        public static final int common_minus=0x7f030005;
        public static final int common_no_data=0x7f030006;
        public static final int common_num_bg=0x7f030007;
        public static final int common_plus=0x7f030008;
        public static final int common_update_arrow_down=0x7f030009;
        public static final int default_avator=0x7f03000a;
        public static final int default_icon_175=0x7f03000b;
        public static final int default_icon_230=0x7f03000c;
        public static final int default_icon_748=0x7f03000d;
        public static final int dialog_btn_normal=0x7f03000e;
        public static final int dialog_btn_selected=0x7f03000f;
        public static final int feedback_default_avator=0x7f030010;
        public static final int fire_360_first_release_icon=0x7f030011;
        public static final int fire_about_logo=0x7f030012;
        public static final int fire_add_icon=0x7f030013;
        public static final int fire_arror_row_next=0x7f030014;
        public static final int fire_arrow_down=0x7f030015;
        public static final int fire_arrow_down_empty=0x7f030016;
        public static final int fire_arrow_next=0x7f030017;
        public static final int fire_arrow_up=0x7f030018;
        public static final int fire_back_normal=0x7f030019;
        public static final int fire_back_pressed=0x7f03001a;
        public static final int fire_banner_default=0x7f03001b;
        public static final int fire_bg_default_image=0x7f03001c;
        public static final int fire_bg_other_user=0x7f03001d;
        public static final int fire_bg_user_other_flag=0x7f03001e;
        public static final int fire_button_invite_photo_delete=0x7f03001f;
        public static final int fire_cash_bind_success=0x7f030020;
        public static final int fire_cash_warning=0x7f030021;
        public static final int fire_category_ball=0x7f030022;
        public static final int fire_category_game=0x7f030023;
        public static final int fire_category_milanix=0x7f030024;
        public static final int fire_delete_normal=0x7f030025;
        public static final int fire_delete_pressed=0x7f030026;
        public static final int fire_evaluate_smile=0x7f030027;
        public static final int fire_evaluate_smile_on=0x7f030028;
        public static final int fire_evaluate_star=0x7f030029;
        public static final int fire_evaluate_star_on=0x7f03002a;
        public static final int fire_evaluate_star_stroke=0x7f03002b;
        public static final int fire_evaluate_star_stroke_on=0x7f03002c;
        public static final int fire_fans_icon=0x7f03002d;
        public static final int fire_flag_bg=0x7f03002e;
        public static final int fire_flag_play=0x7f03002f;
        public static final int fire_flag_student=0x7f030030;
        public static final int fire_flag_teacher=0x7f030031;
        public static final int fire_guide_bg=0x7f030032;
        public static final int fire_guide_close=0x7f030033;
        public static final int fire_has_invite_bg=0x7f030034;
        public static final int fire_icom_my_user_arrow=0x7f030035;
        public static final int fire_icon_add_inivte=0x7f030036;
        public static final int fire_icon_back_other_user=0x7f030037;
        public static final int fire_icon_hot_activity=0x7f030038;
        public static final int fire_icon_invite_billiard=0x7f030039;
        public static final int fire_icon_invite_carnie=0x7f03003a;
        public static final int fire_icon_invite_close=0x7f03003b;
        public static final int fire_icon_invite_close_my_list=0x7f03003c;
        public static final int fire_icon_invite_milanix=0x7f03003d;
        public static final int fire_icon_loading=0x7f03003e;
        public static final int fire_icon_local_other_user_info=0x7f03003f;
        public static final int fire_icon_my_user_introduce=0x7f030040;
        public static final int fire_icon_my_user_vedio=0x7f030041;
        public static final int fire_icon_neighbor=0x7f030042;
        public static final int fire_icon_order_guide_clock=0x7f030043;
        public static final int fire_icon_order_guide_money=0x7f030044;
        public static final int fire_icon_order_guide_qr=0x7f030045;
        public static final int fire_icon_order_item_qr=0x7f030046;
        public static final int fire_icon_order_sure=0x7f030047;
        public static final int fire_icon_other_arrow=0x7f030048;
        public static final int fire_icon_other_invite=0x7f030049;
        public static final int fire_icon_other_vedio=0x7f03004a;
        public static final int fire_icon_pay_simple_method=0x7f03004b;
        public static final int fire_icon_pay_simple_method_selected=0x7f03004c;
        public static final int fire_icon_pay_simple_see_detail=0x7f03004d;
        public static final int fire_icon_pay_simple_see_detail_open=0x7f03004e;
        public static final int fire_icon_red_packet=0x7f03004f;
        public static final int fire_icon_red_packet_clear=0x7f030050;
        public static final int fire_icon_user_info_add_photo=0x7f030051;
        public static final int fire_icon_video_record=0x7f030052;
        public static final int fire_icon_video_record_notyet=0x7f030053;
        public static final int fire_icon_visitor=0x7f030054;
        public static final int fire_icon_withdraw_success=0x7f030055;
        public static final int fire_invite_little_star=0x7f030056;
        public static final int fire_invite_money_assure=0x7f030057;
        public static final int fire_location_icon=0x7f030058;
        public static final int fire_login_btn_disabled=0x7f030059;
        public static final int fire_login_btn_normal=0x7f03005a;
        public static final int fire_login_btn_pressed=0x7f03005b;
        public static final int fire_logo=0x7f03005c;
        public static final int fire_main_big_down_icon=0x7f03005d;
        public static final int fire_main_default_banner=0x7f03005e;
        public static final int fire_main_heart=0x7f03005f;
        public static final int fire_main_invite_ongoing_icon=0x7f030060;
        public static final int fire_main_message_icon=0x7f030061;
        public static final int fire_main_no_business_0=0x7f030062;
        public static final int fire_main_no_business_2=0x7f030063;
        public static final int fire_main_ongoing_count_bg=0x7f030064;
        public static final int fire_main_post_click_bg=0x7f030065;
        public static final int fire_main_title=0x7f030066;
        public static final int fire_message_icon=0x7f030067;
        public static final int fire_message_prompt=0x7f030068;
        public static final int fire_my_followed_icon=0x7f030069;
        public static final int fire_my_user_edit=0x7f03006a;
        public static final int fire_my_user_info_poster=0x7f03006b;
        public static final int fire_my_video_attestation=0x7f03006c;
        public static final int fire_milanix_check_fail=0x7f03006d;
        public static final int fire_milanix_check_in_progress=0x7f03006e;
        public static final int fire_milanix_detail_location=0x7f03006f;
        public static final int fire_milanix_local_icon=0x7f030070;
        public static final int fire_milanix_scan_success=0x7f030071;
        public static final int fire_no_data_common=0x7f030072;
        public static final int fire_no_data_invite=0x7f030073;
        public static final int fire_no_data_message=0x7f030074;
        public static final int fire_no_data_order=0x7f030075;
        public static final int fire_no_invite_bg=0x7f030076;
        public static final int fire_ok=0x7f030077;
        public static final int fire_order_btn_normal=0x7f030078;
        public static final int fire_order_btn_pressed=0x7f030079;
        public static final int fire_order_cancel_bg=0x7f03007a;
        public static final int fire_order_detail_call_disabled=0x7f03007b;
        public static final int fire_order_detail_call_normal=0x7f03007c;
        public static final int fire_order_detail_chat_disabled=0x7f03007d;
        public static final int fire_order_detail_chat_normal=0x7f03007e;
        public static final int fire_order_finish=0x7f03007f;
        public static final int fire_order_ongoing=0x7f030080;
        public static final int fire_order_pay_bg=0x7f030081;
        public static final int fire_order_pay_bg_item=0x7f030082;
        public static final int fire_order_waiting_order=0x7f030083;
        public static final int fire_order_waiting_pay=0x7f030084;
        public static final int fire_package_icon=0x7f030085;
        public static final int fire_pageview_indicate_normal=0x7f030086;
        public static final int fire_pageview_indicate_selected=0x7f030087;
        public static final int fire_pwd_off=0x7f030088;
        public static final int fire_pwd_on=0x7f030089;
        public static final int fire_radio_btn_checked=0x7f03008a;
        public static final int fire_radio_btn_unchecked=0x7f03008b;
        public static final int fire_radius_local=0x7f03008c;
        public static final int fire_regedist_resend_bg=0x7f03008d;
        public static final int fire_right_icon=0x7f03008e;
        public static final int fire_search_icon=0x7f03008f;
        public static final int fire_search_input_clear=0x7f030090;
        public static final int fire_search_pop_icon=0x7f030091;
        public static final int fire_search_type_pop=0x7f030092;
        public static final int fire_select_bg_normal=0x7f030093;
        public static final int fire_select_bg_selected=0x7f030094;
        public static final int fire_select_normal=0x7f030095;
        public static final int fire_select_selected=0x7f030096;
        public static final int fire_setting_feedback=0x7f030097;
        public static final int fire_setting_icon=0x7f030098;
        public static final int fire_sex_man=0x7f030099;
        public static final int fire_sex_women=0x7f03009a;
        public static final int fire_share_btn=0x7f03009b;
        public static final int fire_startup_image=0x7f03009c;
        public static final int fire_tab_selected=0x7f03009d;
        public static final int fire_tabbar_discover=0x7f03009e;
        public static final int fire_tabbar_discover_selected=0x7f03009f;
        public static final int fire_tabbar_home=0x7f0300a0;
        public static final int fire_tabbar_home_selected=0x7f0300a1;
        public static final int fire_tabbar_im=0x7f0300a2;
        public static final int fire_tabbar_im_selected=0x7f0300a3;
        public static final int fire_tabbar_invite=0x7f0300a4;
        public static final int fire_tabbar_mine=0x7f0300a5;
        public static final int fire_tabbar_mine_selected=0x7f0300a6;
        public static final int fire_tabbar_shallow=0x7f0300a7;
        public static final int fire_telephone_icon=0x7f0300a8;
        public static final int fire_user_info_my_milanix=0x7f0300a9;
        public static final int fire_user_info_my_order=0x7f0300aa;
        public static final int fire_user_info_my_post=0x7f0300ab;
        public static final int fire_user_info_no_data=0x7f0300ac;
        public static final int fire_video_icon=0x7f0300ad;
        public static final int fire_video_play_mask=0x7f0300ae;
        public static final int fire_video_record_close=0x7f0300af;
        public static final int fire_video_record_pause=0x7f0300b0;
        public static final int fire_video_record_progress=0x7f0300b1;
        public static final int fire_video_record_progress_bg=0x7f0300b2;
        public static final int fire_video_record_re_record=0x7f0300b3;
        public static final int fire_video_record_save_disabled=0x7f0300b4;
        public static final int fire_video_record_save_normal=0x7f0300b5;
        public static final int fire_video_record_start=0x7f0300b6;
        public static final int fire_video_record_switch=0x7f0300b7;
        public static final int fire_video_record_upload=0x7f0300b8;
        public static final int fire_wallet_arrow=0x7f0300b9;
        public static final int fire_wallet_income_bg=0x7f0300ba;
        public static final int fire_wallet_question_icon=0x7f0300bb;
        public static final int icon_alipay_pay_simple=0x7f0300bc;
        public static final int icon_cash_alipay=0x7f0300bd;
        public static final int icon_cash_wallet=0x7f0300be;
        public static final int icon_city_search=0x7f0300bf;
        public static final int icon_wallet_pay_simple=0x7f0300c0;
        public static final int invite_bg_photo=0x7f0300c1;
        public static final int invite_bg_vedio=0x7f0300c2;
        public static final int invite_flag_checked=0x7f0300c3;
        public static final int invite_flag_must_input=0x7f0300c4;
        public static final int invite_icon_arrow=0x7f0300c5;
        public static final int kk_switchbutton_bottom=0x7f0300c6;
        public static final int kk_switchbutton_frame=0x7f0300c7;
        public static final int kk_switchbutton_mask=0x7f0300c8;
        public static final int kk_switchbutton_pressed=0x7f0300c9;
        public static final int kk_switchbutton_unpressed=0x7f0300ca;
    }

    public static final class menu {
        public static final int main=0x7f0e0000;
    }

    public static final class layout {
		public static final int ablums_activity=0x7f040000;

		public static final int activity_chat=0x7f040001;

		public static final int activity_image_cache_sample=0x7f040002;

		public static final int activity_login=0x7f040003;

		public static final int activity_main=0x7f040004;

		public static final int capture=0x7f040005;

		public static final int city_activity_city_list=0x7f040006;

		public static final int city_item_city_listview=0x7f040007;

		public static final int city_item_hot_city_gridview=0x7f040008;

		public static final int city_item_search_result_listview=0x7f040009;

		public static final int city_view_hot_city=0x7f04000a;

		public static final int city_view_locate_city=0x7f04000b;

		public static final int city_view_no_search_result=0x7f04000c;

		public static final int city_view_search=0x7f04000d;

		public static final int common_auto_increase=0x7f04000e;

		public static final int common_dialog=0x7f04000f;

		public static final int common_list_loadmore=0x7f040010;

		public static final int common_load_dialog=0x7f040011;

		public static final int common_next_item=0x7f040012;

		public static final int common_no_data_layout=0x7f040013;

		public static final int common_pop_top_bar=0x7f040014;

		public static final int common_tab_host_with_state_bar=0x7f040015;

		public static final int common_tab_host_without_state_bar=0x7f040016;

		public static final int common_update_bar=0x7f040017;

		public static final int ease_activity_baidumap=0x7f040018;

		public static final int ease_activity_show_big_image=0x7f040019;

		public static final int ease_activity_show_file=0x7f04001a;

		public static final int ease_alert_dialog=0x7f04001b;

		public static final int ease_chat_menu_item=0x7f04001c;

		public static final int ease_chat_message_list=0x7f04001d;

		public static final int ease_commom_back_btn=0x7f04001e;

		public static final int ease_conversation_item=0x7f04001f;

		public static final int ease_emojicon=0x7f040020;

		public static final int ease_expression_gridview=0x7f040021;

		public static final int ease_fragment_chat=0x7f040022;

		public static final int ease_fragment_contact_list=0x7f040023;

		public static final int ease_fragment_conversation_list=0x7f040024;

		public static final int ease_invite_layout=0x7f040025;

		public static final int ease_layout_chat_primary_menu=0x7f040026;

		public static final int ease_layout_emojicon_menu=0x7f040027;

		public static final int ease_row_big_expression=0x7f040028;

		public static final int ease_row_chat_history=0x7f040029;

		public static final int ease_row_contact=0x7f04002a;

		public static final int ease_row_expression=0x7f04002b;

		public static final int ease_row_received_bigexpression=0x7f04002c;

		public static final int ease_row_received_evaluate=0x7f04002d;

		public static final int ease_row_received_file=0x7f04002e;

		public static final int ease_row_received_location=0x7f04002f;

		public static final int ease_row_received_message=0x7f040030;

		public static final int ease_row_received_picture=0x7f040031;

		public static final int ease_row_received_video=0x7f040032;

		public static final int ease_row_received_video_call=0x7f040033;

		public static final int ease_row_received_voice=0x7f040034;

		public static final int ease_row_received_voice_call=0x7f040035;

		public static final int ease_row_sent_bigexpression=0x7f040036;

		public static final int ease_row_sent_file=0x7f040037;

		public static final int ease_row_sent_location=0x7f040038;

		public static final int ease_row_sent_message=0x7f040039;

		public static final int ease_row_sent_picture=0x7f04003a;

		public static final int ease_row_sent_video=0x7f04003b;

		public static final int ease_row_sent_video_call=0x7f04003c;

		public static final int ease_row_sent_voice=0x7f04003d;

		public static final int ease_row_sent_voice_call=0x7f04003e;

		public static final int ease_scroll_tab_item=0x7f04003f;

		public static final int ease_search_bar=0x7f040040;

		public static final int ease_search_bar_with_padding=0x7f040041;

		public static final int ease_showvideo_activity=0x7f040042;

		public static final int ease_widget_chat_input_menu=0x7f040043;

		public static final int ease_widget_chat_primary_menu=0x7f040044;

		public static final int ease_widget_contact_list=0x7f040045;

		public static final int ease_widget_emojicon=0x7f040046;

		public static final int ease_widget_emojicon_tab_bar=0x7f040047;

		public static final int ease_widget_switch_button=0x7f040048;

		public static final int ease_widget_title_bar_with_state_bar=0x7f040049;

		public static final int ease_widget_title_bar_without_state_bar=0x7f04004a;

		public static final int ease_widget_voice_recorder=0x7f04004b;

		public static final int example_wheel=0x7f04004c;

		public static final int example_wheel_item=0x7f04004d;

		public static final int fire_about=0x7f04004e;

		public static final int fire_back_bar_with_state_bar=0x7f04004f;

		public static final int fire_back_bar_without_state_bar=0x7f040050;

		public static final int fire_banner_layout=0x7f040051;

		public static final int fire_cash_bind_activity=0x7f040052;

		public static final int fire_cash_bind_phone_activity=0x7f040053;

		public static final int fire_cash_withdraw_activity=0x7f040054;

		public static final int fire_cash_withdraw_success_activity=0x7f040055;

		public static final int fire_common_ios_dialog=0x7f040056;

		public static final int fire_evaluate_activity=0x7f040057;

		public static final int fire_evaluate_detail_activity=0x7f040058;

		public static final int fire_evaluate_detail_layout=0x7f040059;

		public static final int fire_fee_money_item=0x7f04005a;

		public static final int fire_find_pwd=0x7f04005b;

		public static final int fire_find_reset_pwd=0x7f04005c;

		public static final int fire_flash_layout=0x7f04005d;

		public static final int fire_hot_invite_category=0x7f04005e;

		public static final int fire_im_main_notify=0x7f04005f;

		public static final int fire_im_main_session=0x7f040060;

		public static final int fire_im_main_tab_item=0x7f040061;

		public static final int fire_im_notify_list_item=0x7f040062;

		public static final int fire_image_detail_activity=0x7f040063;

		public static final int fire_image_detail_item=0x7f040064;

		public static final int fire_image_gallery_activity=0x7f040065;

		public static final int fire_image_gallery_albums_item=0x7f040066;

		public static final int fire_image_gallery_item=0x7f040067;

		public static final int fire_image_gallery_layout=0x7f040068;

		public static final int fire_inivte_list_item=0x7f040069;

		public static final int fire_invite_activity=0x7f04006a;

		public static final int fire_invite_dialog=0x7f04006b;

		public static final int fire_invite_fee=0x7f04006c;

		public static final int fire_invite_list_activity=0x7f04006d;

		public static final int fire_invite_net_select_activity=0x7f04006e;

		public static final int fire_invite_net_select_item=0x7f04006f;

		public static final int fire_invite_milanix_activity=0x7f040070;

		public static final int fire_invite_milanix_item=0x7f040071;

		public static final int fire_invite_photo_item=0x7f040072;

		public static final int fire_layout_evaluate_smile=0x7f040073;

		public static final int fire_layout_evaluate_star=0x7f040074;

		public static final int fire_layout_evaluate_star_stroke=0x7f040075;

		public static final int fire_login=0x7f040076;

		public static final int fire_login_change_pwd=0x7f040077;

		public static final int fire_login_invite_code=0x7f040078;

		public static final int fire_main=0x7f040079;

		public static final int fire_main_category_item=0x7f04007a;

		public static final int fire_main_condition_item=0x7f04007b;

		public static final int fire_main_condition_layout=0x7f04007c;

		public static final int fire_main_content=0x7f04007d;

		public static final int fire_main_content_base_info=0x7f04007e;

		public static final int fire_main_discover=0x7f04007f;

		public static final int fire_main_filter_block=0x7f040080;

		public static final int fire_main_filter_flag_item=0x7f040081;

		public static final int fire_main_filter_layout=0x7f040082;

		public static final int fire_main_flag_item=0x7f040083;

		public static final int fire_main_im_layout=0x7f040084;

		public static final int fire_main_internet_bar_item=0x7f040085;

		public static final int fire_main_internet_bar_page=0x7f040086;

		public static final int fire_main_internet_detail=0x7f040087;

		public static final int fire_main_internet_detail_base_info=0x7f040088;

		public static final int fire_main_invite_detail=0x7f040089;

		public static final int fire_main_invite_detail_top_view=0x7f04008a;

		public static final int fire_main_invite_item=0x7f04008b;

		public static final int fire_main_invite_page=0x7f04008c;

		public static final int fire_main_order_book=0x7f04008d;

		public static final int fire_main_order_item=0x7f04008e;

		public static final int fire_main_order_layout=0x7f04008f;

		public static final int fire_main_order_video_item=0x7f040090;

		public static final int fire_main_photo_item=0x7f040091;

		public static final int fire_main_tab_item=0x7f040092;

		public static final int fire_main_top=0x7f040093;

		public static final int fire_my_invite_detail_activity=0x7f040094;

		public static final int fire_neighbor_activity=0x7f040095;

		public static final int fire_neighbor_item=0x7f040096;

		public static final int fire_milanix_history_item=0x7f040097;

		public static final int fire_milanix_main=0x7f040098;

		public static final int fire_milanix_order_history=0x7f040099;

		public static final int fire_milanix_package=0x7f04009a;

		public static final int fire_milanix_package_item=0x7f04009b;

		public static final int fire_milanix_product_item=0x7f04009c;

		public static final int fire_milanix_product_layout=0x7f04009d;

		public static final int fire_milanix_scan_product_item=0x7f04009e;

		public static final int fire_milanix_scan_result=0x7f04009f;

		public static final int fire_notification_activity=0x7f0400a0;

		public static final int fire_notification_item=0x7f0400a1;

		public static final int fire_order_common_history=0x7f0400a2;

		public static final int fire_order_common_info=0x7f0400a3;

		public static final int fire_order_common_info_server_item=0x7f0400a4;

		public static final int fire_order_end=0x7f0400a5;

		public static final int fire_order_guide_dialog=0x7f0400a6;

		public static final int fire_order_id_scan_pop=0x7f0400a7;

		public static final int fire_order_manage_activity=0x7f0400a8;

		public static final int fire_order_manage_item=0x7f0400a9;

		public static final int fire_order_manage_main_view=0x7f0400aa;

		public static final int fire_order_manage_view=0x7f0400ab;

		public static final int fire_order_pay=0x7f0400ac;

		public static final int fire_order_pay_dialog=0x7f0400ad;

		public static final int fire_order_pay_simple=0x7f0400ae;

		public static final int fire_order_price_item=0x7f0400af;

		public static final int fire_order_sure_dialog=0x7f0400b0;

		public static final int fire_photo_pop_dialog=0x7f0400b1;

		public static final int fire_regedist_step_one=0x7f0400b2;

		public static final int fire_regedist_step_three=0x7f0400b3;

		public static final int fire_regedist_step_two=0x7f0400b4;

		public static final int fire_search_activity=0x7f0400b5;

		public static final int fire_search_item=0x7f0400b6;

		public static final int fire_search_type_pop=0x7f0400b7;

		public static final int fire_service_agreement=0x7f0400b8;

		public static final int fire_set_time_view=0x7f0400b9;

		public static final int fire_setting_about_push=0x7f0400ba;

		public static final int fire_setting_activity=0x7f0400bb;

		public static final int fire_setting_my_milanix=0x7f0400bc;

		public static final int fire_setting_my_milanix_item=0x7f0400bd;

		public static final int fire_setting_push_activity=0x7f0400be;

		public static final int fire_setting_question=0x7f0400bf;

		public static final int fire_setting_row=0x7f0400c0;

		public static final int fire_share_dialog=0x7f0400c1;

		public static final int fire_tab_host=0x7f0400c2;

		public static final int fire_tab_host_fragment=0x7f0400c3;

		public static final int fire_tab_host_fragment_view=0x7f0400c4;

		public static final int fire_time_select_dialog=0x7f0400c5;

		public static final int fire_time_set_activity=0x7f0400c6;

		public static final int fire_time_set_day_view=0x7f0400c7;

		public static final int fire_time_set_item=0x7f0400c8;

		public static final int fire_user_edit_flag_activity=0x7f0400c9;

		public static final int fire_user_edit_flag_item=0x7f0400ca;

		public static final int fire_user_edit_flag_view=0x7f0400cb;

		public static final int fire_user_edit_introduce=0x7f0400cc;

		public static final int fire_user_edit_nickname_activity=0x7f0400cd;

		public static final int fire_user_edit_sex=0x7f0400ce;

		public static final int fire_user_info=0x7f0400cf;

		public static final int fire_user_info_comment=0x7f0400d0;

		public static final int fire_user_info_comment_item=0x7f0400d1;

		public static final int fire_user_info_edit=0x7f0400d2;

		public static final int fire_user_info_item=0x7f0400d3;

		public static final int fire_user_info_no_data=0x7f0400d4;

		public static final int fire_user_info_order_manage_item=0x7f0400d5;

		public static final int fire_user_info_other_activity=0x7f0400d6;

		public static final int fire_user_invite_list_activity=0x7f0400d7;

		public static final int fire_user_my_user_info=0x7f0400d8;

		public static final int fire_video_play=0x7f0400d9;

		public static final int fire_video_record=0x7f0400da;

		public static final int fire_video_record_complete=0x7f0400db;

		public static final int fire_video_record_tip=0x7f0400dc;

		public static final int fire_visitor_item=0x7f0400dd;

		public static final int fire_visitor_main_activity=0x7f0400de;

		public static final int fire_visitor_tab_layout=0x7f0400df;

		public static final int fire_wallet_activity=0x7f0400e0;

		public static final int fire_wallet_detail_activity=0x7f0400e1;

		public static final int fire_wallet_item=0x7f0400e2;

		public static final int fire_web_view=0x7f0400e3;

		public static final int fragment_settings=0x7f0400e4;

		public static final int grid_item=0x7f0400e5;

		public static final int kk_bang_tab=0x7f0400e6;

		public static final int list_dir=0x7f0400e7;

		public static final int list_dir_item=0x7f0400e8;

		public static final int main=0x7f0400e9;

		public static final int main_activity=0x7f0400ea;
    }

    public static final class integer {
		/**
		 * 动画播放时间
		 */
		public static final int below_top_activity_anim_dura=0x7f0c0000;
		/**
		 * activity进出场动画播放时间
		 */
		public static final int kk_activity_anim_dura=0x7f0c0001;
		public static final int kk_photoview_anim_dura = 0x7f0c0002;
    }

    public static final class id {
		public static final int action_settings=0x7f0b0293;

		public static final int address = 0x7f0b017b;

		public static final int address_layout = 0x7f0b019a;

		public static final int agreement = 0x7f0b00bb;

		public static final int agreement_layout = 0x7f0b020a;

		public static final int albums_list = 0x7f0b0102;

		public static final int albums_name = 0x7f0b00ff;

		public static final int alert_message = 0x7f0b0057;

		public static final int alipay_account = 0x7f0b00ce;

		public static final int anchor = 0x7f0b00f2;

		public static final int apply_order_pool = 0x7f0b017f;

		public static final int arror_icon = 0x7f0b01e0;

		public static final int arrow_icon = 0x7f0b00fb;

		public static final int arrow_next = 0x7f0b025c;

		public static final int available = 0x7f0b00cf;

		public static final int avatar = 0x7f0b0073;

		public static final int avator = 0x7f0b006a;

		public static final int back = 0x7f0b0012;

		public static final int back_bar = 0x7f0b002b;

		public static final int back_btn = 0x7f0b00bc;

		public static final int back_rule = 0x7f0b0202;

		public static final int banner_layout = 0x7f0b0156;

		public static final int base_info_layout = 0x7f0b0260;

		public static final int bmapView = 0x7f0b0051;

		public static final int book_btn = 0x7f0b0181;

		public static final int btn_about = 0x7f0b0224;

		public static final int btn_add = 0x7f0b0209;

		public static final int btn_address_list = 0x7f0b0024;

		public static final int btn_apply = 0x7f0b0119;

		public static final int btn_avator = 0x7f0b0253;

		public static final int btn_back = 0x7f0b00f8;

		public static final int btn_billiard = 0x7f0b011b;

		public static final int btn_bind = 0x7f0b00c3;

		public static final int btn_cancel = 0x7f0b0058;

		public static final int btn_carnie = 0x7f0b011d;

		public static final int btn_change = 0x7f0b0207;

		public static final int btn_check_version = 0x7f0b0222;

		public static final int btn_clear = 0x7f0b0128;

		public static final int btn_commit = 0x7f0b0018;

		public static final int btn_container_address_list = 0x7f0b0023;

		public static final int btn_container_conversation = 0x7f0b0020;

		public static final int btn_container_setting = 0x7f0b0025;

		public static final int btn_conversation = 0x7f0b0021;

		public static final int btn_delete = 0x7f0b0185;

		public static final int btn_discover = 0x7f0b0147;

		public static final int btn_edit = 0x7f0b0184;

		public static final int btn_effect = 0x7f0b0183;

		public static final int btn_evaluate = 0x7f0b007f;

		public static final int btn_example = 0x7f0b027e;

		public static final int btn_flag = 0x7f0b025b;

		public static final int btn_go_invite = 0x7f0b006d;

		public static final int btn_guide_close = 0x7f0b0143;

		public static final int btn_home = 0x7f0b0145;

		public static final int btn_im = 0x7f0b0149;

		public static final int btn_income = 0x7f0b0282;

		public static final int btn_inivte = 0x7f0b014f;

		public static final int btn_introduce = 0x7f0b0259;

		public static final int btn_layout = 0x7f0b01e9;

		public static final int btn_location_send = 0x7f0b0050;

		public static final int btn_login = 0x7f0b001e;

		public static final int btn_logout = 0x7f0b0288;

		public static final int btn_mine = 0x7f0b014c;

		public static final int btn_more = 0x7f0b00a6;

		public static final int btn_neighbor = 0x7f0b0160;

		public static final int btn_milanix = 0x7f0b011c;

		public static final int btn_next = 0x7f0b00cb;

		public static final int btn_nickname = 0x7f0b0255;

		public static final int btn_notify = 0x7f0b00e5;

		public static final int btn_ok = 0x7f0b0059;

		public static final int btn_pay = 0x7f0b01eb;

		public static final int btn_place = 0x7f0b0116;

		public static final int btn_pool = 0x7f0b01ad;

		public static final int btn_press_to_speak = 0x7f0b00a0;

		public static final int btn_push = 0x7f0b021d;

		public static final int btn_qq = 0x7f0b022e;

		public static final int btn_qr = 0x7f0b01ec;

		public static final int btn_question = 0x7f0b0221;

		public static final int btn_qzone = 0x7f0b022f;

		public static final int btn_record = 0x7f0b027b;

		public static final int btn_reset = 0x7f0b021e;

		public static final int btn_save = 0x7f0b012d;

		public static final int btn_send = 0x7f0b00a7;

		public static final int btn_set_mode_keyboard = 0x7f0b009f;

		public static final int btn_set_mode_voice = 0x7f0b009e;

		public static final int btn_setting = 0x7f0b0026;

		public static final int btn_sex = 0x7f0b0257;

		public static final int btn_show_detail = 0x7f0b01f8;

		public static final int btn_sina_weibo = 0x7f0b022d;

		public static final int btn_sure = 0x7f0b00d2;

		public static final int btn_sure_order = 0x7f0b0205;

		public static final int btn_time = 0x7f0b0113;

		public static final int btn_type = 0x7f0b0214;

		public static final int btn_vedio = 0x7f0b010f;

		public static final int btn_vertical = 0x7f0b003e;

		public static final int btn_wechat = 0x7f0b022b;

		public static final int btn_wechat_monent = 0x7f0b022c;

		public static final int bubble = 0x7f0b007c;

		public static final int call_btn = 0x7f0b01d4;

		public static final int cancel_bg = 0x7f0b0233;

		public static final int cancel_btn = 0x7f0b003d;

		public static final int capture_imageview_back = 0x7f0b002a;

		public static final int category = 0x7f0b0157;

		public static final int category_ball = 0x7f0b0159;

		public static final int category_game = 0x7f0b015a;

		public static final int category_icon = 0x7f0b0150;

		public static final int category_milanix = 0x7f0b0158;

		public static final int category_title = 0x7f0b00f3;

		public static final int category_type_key = 0x7f0b0000;

		public static final int change_account = 0x7f0b00cc;

		public static final int chat_btn = 0x7f0b0180;

		public static final int chat_menu_container = 0x7f0b0098;

		public static final int chat_swipe_layout = 0x7f0b005a;

		public static final int chatting_content_iv = 0x7f0b0088;

		public static final int chatting_length_iv = 0x7f0b008b;

		public static final int chatting_size_iv = 0x7f0b008a;

		public static final int chatting_status_btn = 0x7f0b008c;

		public static final int chatting_video_data_area = 0x7f0b0089;

		public static final int check_alipay = 0x7f0b0201;

		public static final int check_box = 0x7f0b020b;

		public static final int check_code = 0x7f0b00eb;

		public static final int check_code_layout = 0x7f0b00ea;

		public static final int check_describe = 0x7f0b0111;

		public static final int check_game = 0x7f0b0109;

		public static final int check_man = 0x7f0b0244;

		public static final int check_not_pass = 0x7f0b01b9;

		public static final int check_pass = 0x7f0b01b5;

		public static final int check_photo = 0x7f0b0110;

		public static final int check_place = 0x7f0b0117;

		public static final int check_price = 0x7f0b010b;

		public static final int check_service = 0x7f0b0106;

		public static final int check_time = 0x7f0b0114;

		public static final int check_vedio = 0x7f0b010e;

		public static final int check_wallet = 0x7f0b01ff;

		public static final int check_woman = 0x7f0b0246;

		public static final int checked = 0x7f0b0101;

		public static final int choice = 0x7f0b00e7;

		public static final int city = 0x7f0b01aa;

		public static final int city_layout = 0x7f0b01a9;

		public static final int clear_cache = 0x7f0b021f;

		public static final int close = 0x7f0b000f;

		public static final int closeBtn = 0x7f0b026f;

		public static final int close_btn = 0x7f0b013f;

		public static final int close_my_list = 0x7f0b0121;

		public static final int comment = 0x7f0b00e0;

		public static final int comment_detail = 0x7f0b0251;

		public static final int comment_layout = 0x7f0b019d;

		public static final int comment_title = 0x7f0b018e;

		public static final int comment_title_layout = 0x7f0b018d;

		public static final int commit = 0x7f0b00fe;

		public static final int common_info = 0x7f0b01e2;

		public static final int condition = 0x7f0b0152;

		public static final int condition_bar = 0x7f0b0151;

		public static final int confirm_btn = 0x7f0b016b;

		public static final int contact_list = 0x7f0b0066;

		public static final int container = 0x7f0b0019;

		public static final int content = 0x7f0b003c;

		public static final int content_container = 0x7f0b0065;

		public static final int controller_pool = 0x7f0b0234;

		public static final int count_label = 0x7f0b01c3;

		public static final int count_note = 0x7f0b012c;

		public static final int count_timer = 0x7f0b00ed;

		public static final int count_view = 0x7f0b015c;

		public static final int cover = 0x7f0b0174;

		public static final int cursor = 0x7f0b028c;

		public static final int cursor_view = 0x7f0b028b;

		public static final int data_list = 0x7f0b0268;

		public static final int date = 0x7f0b023c;

		public static final int date_ww = 0x7f0b0235;

		public static final int day_layout = 0x7f0b023a;

		public static final int day_pool = 0x7f0b0239;

		public static final int decode = 0x7f0b0001;

		public static final int decode_failed = 0x7f0b0002;

		public static final int decode_succeeded = 0x7f0b0003;

		public static final int desc = 0x7f0b0044;

		public static final int descripiton = 0x7f0b018c;

		public static final int destance_from = 0x7f0b0131;

		public static final int detail_evaluate = 0x7f0b00e6;

		public static final int detail_evaluate_pool = 0x7f0b00d9;

		public static final int detail_info = 0x7f0b01fb;

		public static final int detail_layout = 0x7f0b01c5;

		public static final int detail_price = 0x7f0b01fc;

		public static final int detail_price_layout = 0x7f0b01d5;

		public static final int detail_view_pager = 0x7f0b00f6;

		public static final int dialog_layout = 0x7f0b00d3;

		public static final int distance = 0x7f0b0172;

		public static final int diver = 0x7f0b00f1;

		public static final int easeTitleBar1 = 0x7f0b0287;

		public static final int edit_input = 0x7f0b0242;

		public static final int edit_nickname = 0x7f0b0243;

		public static final int edittext_layout = 0x7f0b00a1;

		public static final int emojicon = 0x7f0b006f;

		public static final int emojicon_menu_container = 0x7f0b009c;

		public static final int empty_view = 0x7f0b0036;

		public static final int et_password = 0x7f0b001d;

		public static final int et_search = 0x7f0b0037;

		public static final int et_sendmessage = 0x7f0b00a2;

		public static final int et_username = 0x7f0b001c;

		public static final int eval_layout = 0x7f0b0261;

		public static final int eval_num = 0x7f0b01d3;

		public static final int evaluate = 0x7f0b01d2;

		public static final int evaluate_layout = 0x7f0b01e3;

	
        public static final int evaluate_note = 2131427812;
        public static final int evaluate_pool = 2131427555;
        public static final int extend_menu = 2131427483;
        public static final int extend_menu_container = 2131427482;
        public static final int fee_grid = 2131427619;
        public static final int fee_input = 2131427623;
        public static final int fee_input_layout = 2131427620;
        public static final int fee_layout = 2131427740;
        public static final int fee_unit = 2131427622;
        public static final int feedback = 2131427920;
        public static final int first_release_icon = 2131427568;
        public static final int fl_error_item = 2131427432;
        public static final int flag = 2131427692;
        public static final int flag_item = 2131427685;
        public static final int flag_layout = 2131427723;
        public static final int flag_list = 2131427905;
        public static final int flag_pool = 2131427587;
        public static final int flag_text = 2131427735;
        public static final int floating_header = 2131427497;
        public static final int forget_layout = 2131427638;
        public static final int fragment = 2131427888;
        public static final int fragment_LinearLayout = 2131427889;
        public static final int fragment_container = 2131427367;
        public static final int gallery_name = 2131427578;
        public static final int gallery_pool = 2131427577;
        public static final int game_layout = 2131427689;
        public static final int game_list = 2131427594;
        public static final int game_title = 2131427592;
        public static final int gogogo = 2131427986;
        public static final int gps_place = 2131427626;
        public static final int gridview = 2131427422;
        public static final int gridview_hot_city = 2131427380;
        public static final int guild_btn = 2131427789;
        public static final int has_net_cost = 2131427731;
        public static final int head = 2131427693;
        public static final int head_layout = 2131427941;
        public static final int header = 2131427448;
        public static final int heart_layout = 2131427709;
        public static final int history = 2131427767;
        public static final int home_root = 2131427985;
        public static final int hot_activity = 2131427684;
        public static final int hot_invite = 2131427668;
        public static final int hot_title = 2131427683;
        public static final int hour_wv = 2131427894;
        public static final int icon = 2131427338;
        public static final int icon_discover = 2131427656;
        public static final int icon_home = 2131427654;
        public static final int icon_im = 2131427658;
        public static final int icon_local = 2131427948;
        public static final int icon_mine = 2131427661;
        public static final int icon_show_detail = 2131427834;
        public static final int icon_visitor = 2131427682;
        public static final int id_bottom_ly = 2131427350;
        public static final int id_choose_dir = 2131427347;
        public static final int id_dir_item_count = 2131427984;
        public static final int id_dir_item_image = 2131427982;
        public static final int id_dir_item_name = 2131427983;
        public static final int id_gridView = 2131427349;
        public static final int id_item_image = 2131427977;
        public static final int id_item_select = 2131427978;
        public static final int id_list_dir = 2131427981;
        public static final int id_total_count = 2131427351;
        public static final int image = 2131427410;
        public static final int image1 = 2131427354;
        public static final int image2 = 2131427355;
        public static final int imageList = 2131427580;
        public static final int image_layout = 2131427521;
        public static final int image_thumb = 2131427584;
        public static final int images = 2131427758;
        public static final int img_avator = 2131427924;
        public static final int img_count = 2131427823;
        public static final int img_example = 2131427967;
        public static final int img_man = 2131427909;
        public static final int img_record = 2131427964;
        public static final int img_record_over = 2131427965;
        public static final int img_single = 2131427575;
        public static final int img_text = 2131427822;
        public static final int img_woman = 2131427911;
        public static final int indicate = 2131427522;
        public static final int indicator_view = 2131427499;
        public static final int input = 2131427529;
        public static final int input_account = 2131427525;
        public static final int input_comfirm = 2131427526;
        public static final int input_describe = 2131427602;
        public static final int input_menu = 2131427427;
        public static final int input_name = 2131427527;
        public static final int input_price = 2131427596;
        public static final int input_title = 2131427621;
        public static final int internet_bar_addr = 2131427697;
        public static final int internet_bar_info = 2131427695;
        public static final int internet_bar_name = 2131427694;
        public static final int introduce = 2131427942;
        public static final int introduce_layout = 2131427722;
        public static final int invite_code = 2131427645;
        public static final int invite_count = 2131427706;
        public static final int invite_item_key = 2131427332;
        public static final int invite_layout = 2131427943;
        public static final int invite_num = 2131427760;
        public static final int invite_tip = 2131427710;
        public static final int invite_ype = 2131427435;
        public static final int item_count = 2131427809;
        public static final int item_name = 2131427785;
        public static final int item_pool = 2131427627;
        public static final int iv_call_icon = 2131427469;
        public static final int iv_content = 2131427406;
        public static final int iv_expression = 2131427440;
        public static final int iv_face_checked = 2131427493;
        public static final int iv_face_normal = 2131427492;
        public static final int iv_icon = 2131427477;
        public static final int iv_switch_close = 2131427504;
        public static final int iv_switch_open = 2131427503;
        public static final int iv_unread_voice = 2131427472;
        public static final int iv_userhead = 2131427451;
        public static final int iv_voice = 2131427470;
        public static final int label = 2131427778;
        public static final int launch_product_query = 2131427333;
        public static final int layout = 2131427749;
        public static final int layout_buttom = 2131427649;
        public static final int layout_button = 2131427652;
        public static final int layout_extra = 2131427424;
        public static final int layout_guide = 2131427650;
        public static final int layout_locate = 2131427381;
        public static final int left_btn = 2131427400;
        public static final int left_image = 2131427506;
        public static final int left_time = 2131427782;
        public static final int line = 2131427407;
        public static final int list = 2131427419;
        public static final int list_itease_layout = 2131427442;
        public static final int list_view = 2131427861;
        public static final int listview_all_city = 2131427372;
        public static final int listview_search_result = 2131427375;
        public static final int ll_face_container = 2131427420;
        public static final int ll_loading = 2131427462;
        public static final int loading_layout = 2131427412;
        public static final int loading_more_info = 2131427394;
        public static final int loading_more_progress = 2131427393;
        public static final int local_icon = 2131427940;
        public static final int location_icon = 2131427696;
        public static final int login_btn = 2131427640;
        public static final int main_bottom = 2131427359;
        public static final int main_top_layout = 2131427751;
        public static final int main_view_pager = 2131427816;
        public static final int manage_order_pool = 2131427714;
        public static final int mask = 2131427746;
        public static final int menu_name = 2131427743;
        public static final int message = 2131427446;
        public static final int message1 = 2131427858;
        public static final int message2 = 2131427859;
        public static final int message_layout = 2131427755;
        public static final int message_list = 2131427425;
        public static final int method_alipay = 2131427840;
        public static final int method_wallet = 2131427837;
        public static final int mic_image = 2131427510;
        public static final int mintus_wv = 2131427895;
        public static final int minus = 2131427384;
        public static final int money_assure = 2131427742;
        public static final int money_end = 2131427631;
        public static final int more_img = 2131427520;
        public static final int msg_state = 2131427445;
        public static final int msg_status = 2131427473;
        public static final int my_money = 2131427766;
        public static final int my_milanix = 2131427914;
        public static final int my_orders = 2131427915;
        public static final int my_package = 2131427917;
        public static final int my_post = 2131427916;
        public static final int my_video = 2131427918;
        public static final int name = 2131427444;
        public static final int name_layout = 2131427776;
        public static final int milanix = 2131427844;
        public static final int milanix_arrow = 2131427806;
        public static final int milanix_id = 2131427764;
        public static final int milanix_layout = 2131427704;
        public static final int milanix_name = 2131427804;
        public static final int milanix_note = 2131427805;
        public static final int milanix_title = 2131427803;
        public static final int new_password = 2131427644;
        public static final int new_pwd_layout = 2131427643;
        public static final int next_btn = 2131427572;
        public static final int next_icon = 2131427397;
        public static final int next_label = 2131427933;
        public static final int next_title = 2131427398;
        public static final int nick = 2131427721;
        public static final int nick_layout = 2131427793;
        public static final int nick_name = 2131427533;
        public static final int nick_name_label = 2131427853;
        public static final int nick_name_layout = 2131427852;
        public static final int nickname = 2131427542;
        public static final int no_data_0 = 2131427701;
        public static final int no_data_2 = 2131427703;
        public static final int no_data_text = 2131427702;
        public static final int no_invite_layout = 2131427669;
        public static final int none = 2131427339;
        public static final int note_bind = 2131427524;
        public static final int note_buttom = 2131427968;
        public static final int note_layout = 2131427775;
        public static final int note_phone = 2131427528;
        public static final int note_title = 2131427960;
        public static final int note_title_sub = 2131427961;
        public static final int notify_icon = 2131427573;
        public static final int notify_pool = 2131427556;
        public static final int num = 2131427777;
        public static final int number = 2131427935;
        public static final int numview = 2131427385;
        public static final int ok_btn = 2131427391;
        public static final int old_password = 2131427642;
        public static final int old_pwd_layout = 2131427641;
        public static final int on_going_head_1 = 2131427677;
        public static final int on_going_head_2 = 2131427678;
        public static final int on_going_head_3 = 2131427679;
        public static final int on_going_layout = 2131427675;
        public static final int one_img = 2131427519;
        public static final int open = 2131427344;
        public static final int opr_layout = 2131427540;
        public static final int order = 2131427667;
        public static final int order_date = 2131427762;
        public static final int order_id = 2131427761;
        public static final int order_info = 2131427922;
        public static final int orderid_view = 2131427792;
        public static final int package_layout = 2131427739;
        public static final int packe_num = 2131427774;
        public static final int pager_view = 2131427498;
        public static final int pages = 2131427433;
        public static final int password = 2131427567;
        public static final int pause = 2131427955;
        public static final int pay_btn = 2131427826;
        public static final int pay_cancel_btn = 2131427830;
        public static final int pay_hint = 2131427829;
        public static final int pay_ok_btn = 2131427831;
        public static final int pay_psw = 2131427828;
        public static final int pay_title = 2131427827;
        public static final int pb_load_local = 2131427411;
        public static final int percentage = 2131427463;
        public static final int person_nmu = 2131427699;
        public static final int phone = 2131427561;
        public static final int phone_layout = 2131427560;
        public static final int phone_list = 2131427868;
        public static final int photo = 2131427705;
        public static final int photo_check = 2131427636;
        public static final int photo_count = 2131427748;
        public static final int photo_gallery = 2131427732;
        public static final int photo_img = 2131427635;
        public static final int photo_layout = 2131427719;
        public static final int photo_pool = 2131427553;
        public static final int photo_scroll = 2131427946;
        public static final int place_set = 2131427608;
        public static final int play_layout = 2131427957;
        public static final int plus = 2131427386;
        public static final int pool_add = 2131427848;
        public static final int pool_change = 2131427846;
        public static final int post_btn = 2131427734;
        public static final int poster = 2131427862;
        public static final int pre_step = 2131427813;
        public static final int preview_view = 2131427368;
        public static final int price = 2131427436;
        public static final int price_layout = 2131427686;
        public static final int price_tips = 2131427798;
        public static final int price_unit = 2131427730;
        public static final int primary_menu = 2131427438;
        public static final int primary_menu_container = 2131427481;
        public static final int product_detail = 2131427763;
        public static final int product_label = 2131427780;
        public static final int progressBar = 2131427413;
        public static final int progress_bar = 2131427456;
        public static final int property_flag = 2131427507;
        public static final int pwd_layout = 2131427566;
        public static final int qr_code = 2131427791;
        public static final int qr_code_layout = 2131427790;
        public static final int qrcode_view = 2131427815;
        public static final int query = 2131427478;
        public static final int question_pool = 2131427971;
        public static final int quit = 2131427334;
        public static final int radiu_value = 2131427759;
        public static final int rating_attitude = 2131427548;
        public static final int rating_bar = 2131427637;
        public static final int rating_evaluate = 2131427543;
        public static final int rating_level = 2131427550;
        public static final int rating_surface = 2131427546;
        public static final int re_record = 2131427959;
        public static final int read_flag = 2131427783;
        public static final int reason = 2131427962;
        public static final int recording_hint = 2131427511;
        public static final int rectangle = 2131427341;
        public static final int red_point = 2131427750;
        public static final int refresh_pool = 2131427625;
        public static final int refuse_btn = 2131427866;
        public static final int regist_btn = 2131427639;
        public static final int resend_btn = 2131427564;
        public static final int reset_btn = 2131427690;
        public static final int restart_preview = 2131427335;
        public static final int result_attitude = 2131427549;
        public static final int result_evaluate = 2131427544;
        public static final int result_level = 2131427551;
        public static final int result_surface = 2131427547;
        public static final int return_scan_result = 2131427336;
        public static final int right_btn = 2131427401;
        public static final int right_image = 2131427509;
        public static final int right_img = 2131427518;
        public static final int right_layout = 2131427508;
        public static final int right_text = 2131427517;
        public static final int rl_bottom = 2131427485;
        public static final int rl_face = 2131427491;
        public static final int rl_picture = 2131427476;
        public static final int root = 2131427505;
        public static final int root_view = 2131427392;
        public static final int round = 2131427342;
        public static final int row_title = 2131427880;
        public static final int row_type = 2131427337;
        public static final int save = 2131427956;
        public static final int scan_btn = 2131427768;
        public static final int score_view = 2131427728;
        public static final int scroll_pool = 2131427589;
        public static final int scroll_view = 2131427501;
        public static final int search_bar_view = 2131427428;
        public static final int search_clear = 2131427479;
        public static final int second_text = 2131427399;
        public static final int selected_count = 2131427581;
        public static final int selected_icon = 2131427744;
        public static final int send_sms = 2131427530;
        public static final int send_time = 2131427784;
        public static final int server_list = 2131427591;
        public static final int server_time = 2131427801;
        public static final int service_address = 2131427802;
        public static final int service_layout = 2131427687;
        public static final int set_time = 2131427903;
        public static final int set_time_forbid = 2131427904;
        public static final int set_time_layout = 2131427901;
        public static final int set_time_space = 2131427902;
        public static final int setting = 2131427919;
        public static final int setting_list = 2131427879;
        public static final int sex = 2131427541;
        public static final int sex_hint = 2131427857;
        public static final int sex_label = 2131427854;
        public static final int sex_layout = 2131427688;
        public static final int sex_man = 2131427855;
        public static final int sex_woman = 2131427856;
        public static final int share_btn = 2131427718;
        public static final int share_pool = 2131427882;
        public static final int side_letter_bar = 2131427374;
        public static final int sidebar = 2131427496;
        public static final int signature = 2131427449;
        public static final int single_price = 2131427843;
        public static final int size = 2131427872;
        public static final int source = 2131427974;
        public static final int splite = 2131427733;
        public static final int star_icon = 2131427727;
        public static final int start = 2131427954;
        public static final int statue_icon = 2131427934;
        public static final int statue_tips = 2131427788;
        public static final int statue_title = 2131427787;
        public static final int status = 2131427588;
        public static final int status_bar = 2131427772;
        public static final int status_icon = 2131427770;
        public static final int status_msg = 2131427771;
        public static final int surface = 2131427950;
        public static final int survice = 2131427953;
        public static final int switchBtn = 2131427952;
        public static final int switch_anonymous = 2131427554;
        public static final int switch_chat = 2131427878;
        public static final int switch_order = 2131427877;
        public static final int tab_bar = 2131427500;
        public static final int tab_container = 2131427502;
        public static final int tab_end = 2131427824;
        public static final int tab_host = 2131427431;
        public static final int tab_ing = 2131427821;
        public static final int tab_layout = 2131427402;
        public static final int tab_line = 2131427825;
        public static final int take_photo = 2131427348;
        public static final int telephone = 2131427708;
        public static final int tempValue = 2131427513;
        public static final int text = 2131427340;
        public static final int textView = 2131427414;
        public static final int text_note = 2131427395;
        public static final int text_show_detail = 2131427833;
        public static final int text_sub = 2131427454;
        public static final int text_title = 2131427610;
        public static final int time = 2131427447;
        public static final int time_count_wv = 2131427896;
        public static final int time_layout = 2131427737;
        public static final int time_set = 2131427605;
        public static final int time_title = 2131427800;
        public static final int times_pool = 2131427867;
        public static final int timestamp = 2131427450;
        public static final int tip_layout = 2131427807;
        public static final int tips = 2131427646;
        public static final int title = 2131427387;
        public static final int title_bar = 2131427423;
        public static final int title_sub = 2131427814;
        public static final int top_bar = 2131427618;
        public static final int top_bar_bg = 2131427752;
        public static final int top_info = 2131427786;
        public static final int top_layout = 2131427345;
        public static final int total_layout = 2131427773;
        public static final int total_price = 2131427736;
        public static final int total_price_layout = 2131427799;
        public static final int translucent = 2131427881;
        public static final int tv_ack = 2131427474;
        public static final int tv_chatcontent = 2131427461;
        public static final int tv_delivered = 2131427475;
        public static final int tv_file_name = 2131427457;
        public static final int tv_file_size = 2131427458;
        public static final int tv_file_state = 2131427459;
        public static final int tv_fragment = 2131427890;
        public static final int tv_hot_city_name = 2131427378;
        public static final int tv_item_city_listview_letter = 2131427376;
        public static final int tv_item_city_listview_name = 2131427377;
        public static final int tv_item_result_listview_name = 2131427379;
        public static final int tv_length = 2131427471;
        public static final int tv_letter_overlay = 2131427373;
        public static final int tv_location = 2131427460;
        public static final int tv_name = 2131427441;
        public static final int tv_title = 2131427405;
        public static final int tv_userid = 2131427453;
        public static final int txt_address = 2131427632;
        public static final int txt_billiard = 2131427615;
        public static final int txt_carnie = 2131427616;
        public static final int txt_destance = 2131427634;
        public static final int txt_introduce = 2131427930;
        public static final int txt_mine = 2131427662;
        public static final int txt_name = 2131427630;
        public static final int txt_milanix = 2131427614;
        public static final int txt_nickname = 2131427926;
        public static final int txt_order_id = 2131427818;
        public static final int txt_sex = 2131427928;
        public static final int type_milanix = 2131427864;
        public static final int type_user = 2131427863;
        public static final int unread = 2131427659;
        public static final int unread_bg = 2131427756;
        public static final int unread_msg_number = 2131427362;
        public static final int update_bar_content = 2131427404;
        public static final int update_bar_root = 2131427403;
        public static final int upload = 2131427958;
        public static final int user_balance = 2131427838;
        public static final int user_eval = 2131427939;
        public static final int user_eval_rate = 2131427938;
        public static final int user_id = 2131427913;
        public static final int user_info = 2131427729;
        public static final int user_info_layout = 2131427912;
        public static final int user_introduce = 2131427949;
        public static final int user_poster = 2131427945;
        public static final int user_sex = 2131427947;
        public static final int userinfo_layout = 2131427720;
        public static final int vPager = 2131427421;
        public static final int version = 2131427875;
        public static final int version_name = 2131427514;
        public static final int video_icon = 2131427747;
        public static final int video_layout = 2131427597;
        public static final int video_thumb = 2131427745;
        public static final int view_pager = 2131427648;
        public static final int viewfinder_view = 2131427369;
        public static final int visitor_layout = 2131427681;
        public static final int voice_recorder = 2131427426;
        public static final int wallet_detail_pool = 2131427972;
        public static final int wallet_num = 2131427969;
        public static final int wallet_page = 2131427973;
        public static final int webView = 2131427865;
        public static final int week = 2131427899;
        public static final int withdraw_all = 2131427536;
        public static final int withdraw_min_note = 2131427537;
        public static final int year_wv = 2131427512;
    }

    public static final class drawable {
        public static final int bg_city_btn_shape=0x7f020000;
        public static final int bg_city_btn_shape_press=0x7f020001;
        public static final int bg_time_set_layout=0x7f02000c;
		
		public static final int bg_edit_dailog_left_selected_shape = 0x7f020002;
        public static final int bg_edit_dailog_left_unselected_shape = 0x7f020003;
        public static final int bg_edit_dailog_right_selected_shape = 0x7f020004;
        public static final int bg_edit_dailog_right_unselected_shape = 0x7f020005;
        public static final int bg_edit_flag_selected_shape = 0x7f020006;
        public static final int bg_edit_flag_unselected_shape = 0x7f020007;
        
        public static final int bg_order_dailog_edit_shape = 0x7f020008;
        public static final int bg_order_guide_btn_shape = 0x7f020009;
        public static final int bg_order_sure_shape = 0x7f02000a;
        public static final int bg_search_input_shape = 0x7f02000b;
        public static final int btn_ablums_fire_commit = 0x7f02000d;
        public static final int btn_back_normal = 0x7f02000e;
        public static final int btn_back_press = 0x7f02000f;
        public static final int btn_posts_camera_l = 0x7f020010;
        public static final int button_city_btn_selector=0x7f020011;
        public static final int button_invite_apply=0x7f020012;
        public static final int delete_expression=0x7f020016;
        
        public static final int dir_choose = 0x7f020017;
		public static final int ease_app_panel_video_icon = 0x7f020018;
		public static final int ease_appitem_del_btn_normal = 0x7f020019;
		public static final int ease_appitem_del_btn_pressed = 0x7f02001a;
		public static final int ease_back = 0x7f02001b;
		public static final int ease_blue_add = 0x7f02001c;
		public static final int ease_btn_blue_normal_shape = 0x7f02001d;
		public static final int ease_btn_blue_pressed_shape = 0x7f02001e;
		public static final int ease_btn_blue_selector = 0x7f02001f;
		public static final int ease_btn_cancel_bj = 0x7f020020;
		public static final int ease_btn_cancel_normal_shape = 0x7f020021;
		public static final int ease_btn_cancel_pressed_shape = 0x7f020022;
		public static final int ease_chat_edit_normal = 0x7f020023;
		public static final int ease_chat_face_normal = 0x7f020024;
		public static final int ease_chat_face_pressed = 0x7f020025;
		public static final int ease_chat_image_normal = 0x7f020026;
		public static final int ease_chat_image_pressed = 0x7f020027;
		public static final int ease_chat_image_selector = 0x7f020028;
		public static final int ease_chat_item_file = 0x7f020029;
		public static final int ease_chat_location_normal = 0x7f02002a;
		public static final int ease_chat_location_pressed = 0x7f02002b;
		public static final int ease_chat_location_selector = 0x7f02002c;
		public static final int ease_chat_press_speak_btn = 0x7f02002d;
		public static final int ease_chat_press_speak_btn_normal = 0x7f02002e;
		public static final int ease_chat_press_speak_btn_pressed = 0x7f02002f;
		public static final int ease_chat_send_btn_normal = 0x7f020030;
		public static final int ease_chat_send_btn_pressed = 0x7f020031;
		public static final int ease_chat_send_btn_selector = 0x7f020032;
		public static final int ease_chat_takepic_normal = 0x7f020033;
		public static final int ease_chat_takepic_pressed = 0x7f020034;
		public static final int ease_chat_takepic_selector = 0x7f020035;
		public static final int ease_chat_video_call_receive = 0x7f020036;
		public static final int ease_chat_video_call_self = 0x7f020037;
		public static final int ease_chat_video_mask_to = 0x7f020038;
		public static final int ease_chat_voice_call_receive = 0x7f020039;
		public static final int ease_chat_voice_call_self = 0x7f02003a;
		public static final int ease_chatfrom_bg = 0x7f02003b;
		public static final int ease_chatfrom_voice_playing = 0x7f02003c;
		public static final int ease_chatfrom_voice_playing_f1 = 0x7f02003d;
		public static final int ease_chatfrom_voice_playing_f2 = 0x7f02003e;
		public static final int ease_chatfrom_voice_playing_f3 = 0x7f02003f;
		public static final int ease_chatting_biaoqing_btn_enable = 0x7f020040;
		public static final int ease_chatting_biaoqing_btn_normal = 0x7f020041;
		public static final int ease_chatting_setmode_keyboard_btn = 0x7f020042;
		public static final int ease_chatting_setmode_keyboard_btn_normal = 0x7f020043;
		public static final int ease_chatting_setmode_keyboard_btn_pressed = 0x7f020044;
		public static final int ease_chatting_setmode_voice_btn = 0x7f020045;
		public static final int ease_chatting_setmode_voice_btn_normal = 0x7f020046;
		public static final int ease_chatting_setmode_voice_btn_pressed = 0x7f020047;
		public static final int ease_chatto_bg = 0x7f020048;
		public static final int ease_chatto_voice_playing = 0x7f020049;
		public static final int ease_chatto_voice_playing_f1 = 0x7f02004a;
		public static final int ease_chatto_voice_playing_f2 = 0x7f02004b;
		public static final int ease_chatto_voice_playing_f3 = 0x7f02004c;
		public static final int ease_close_icon = 0x7f02004d;
		public static final int ease_common_tab_bg = 0x7f02004e;
		public static final int ease_contact_list_normal = 0x7f02004f;
		public static final int ease_contact_list_selected = 0x7f020050;
		public static final int ease_conversation_normal = 0x7f020051;
		public static final int ease_conversation_selected = 0x7f020052;
		public static final int ease_default_avatar = 0x7f020053;
		public static final int ease_default_expression = 0x7f020054;
		public static final int ease_default_image = 0x7f020055;
		public static final int ease_delete_expression = 0x7f020056;
		public static final int ease_dot_emojicon_selected = 0x7f020057;
		public static final int ease_dot_emojicon_unselected = 0x7f020058;
		public static final int ease_dx_checkbox_gray_on = 0x7f020059;
		public static final int ease_dx_checkbox_off = 0x7f02005a;
		public static final int ease_dx_checkbox_on = 0x7f02005b;
		public static final int ease_edit_text_bg = 0x7f02005c;
		public static final int ease_evaluate_btn_bg = 0x7f02005d;
		public static final int ease_evaluate_item_bg = 0x7f02005e;
		public static final int ease_extra_bg = 0x7f02005f;
		public static final int ease_group_icon = 0x7f020060;
		public static final int ease_groups_icon = 0x7f020061;
		public static final int ease_ic_launcher = 0x7f020062;
		public static final int ease_icon_marka = 0x7f020063;
		public static final int ease_icon_property_type = 0x7f020064;
		public static final int ease_input_bar_bg_active = 0x7f020065;
		public static final int ease_input_bar_bg_normal = 0x7f020066;
		public static final int ease_location_msg = 0x7f020067;
		public static final int ease_login_error_icon = 0x7f020068;
		public static final int ease_mm_listitem = 0x7f020069;
		public static final int ease_mm_listitem_disable = 0x7f02006a;
		public static final int ease_mm_listitem_grey = 0x7f02006b;
		public static final int ease_mm_listitem_grey_normal = 0x7f02006c;
		public static final int ease_mm_listitem_pressed = 0x7f02006d;
		public static final int ease_mm_listitem_simple = 0x7f02006e;
		public static final int ease_mm_title_back = 0x7f02006f;
		public static final int ease_mm_title_remove = 0x7f020070;
		public static final int ease_msg_state_fail_resend = 0x7f020071;
		public static final int ease_msg_state_fail_resend_pressed = 0x7f020072;
		public static final int ease_msg_state_failed_resend = 0x7f020073;
		public static final int ease_new_friends_icon = 0x7f020074;
		public static final int ease_open_icon = 0x7f020075;
		public static final int ease_record_animate_01 = 0x7f020076;
		public static final int ease_record_animate_02 = 0x7f020077;
		public static final int ease_record_animate_03 = 0x7f020078;
		public static final int ease_record_animate_04 = 0x7f020079;
		public static final int ease_record_animate_05 = 0x7f02007a;
		public static final int ease_record_animate_06 = 0x7f02007b;
		public static final int ease_record_animate_07 = 0x7f02007c;
		public static final int ease_record_animate_08 = 0x7f02007d;
		public static final int ease_record_animate_09 = 0x7f02007e;
		public static final int ease_record_animate_10 = 0x7f02007f;
		public static final int ease_record_animate_11 = 0x7f020080;
		public static final int ease_record_animate_12 = 0x7f020081;
		public static final int ease_record_animate_13 = 0x7f020082;
		public static final int ease_record_animate_14 = 0x7f020083;
		public static final int ease_recording_hint_bg = 0x7f020084;
		public static final int ease_recording_text_hint_bg = 0x7f020085;
		public static final int ease_seabar_input = 0x7f020086;
		public static final int ease_search_bar_icon_normal = 0x7f020087;
		public static final int ease_search_clear = 0x7f020088;
		public static final int ease_search_clear_normal = 0x7f020089;
		public static final int ease_search_clear_pressed = 0x7f02008a;
		public static final int ease_send_wating = 0x7f02008b;
		public static final int ease_settings_normal = 0x7f02008c;
		public static final int ease_settings_selected = 0x7f02008d;
		public static final int ease_show_head_toast_bg = 0x7f02008e;
		public static final int ease_sidebar_background_pressed = 0x7f02008f;
		public static final int ease_slidetab_bg_press = 0x7f020090;
		public static final int ease_timestampe_bg = 0x7f020091;
		public static final int ease_to_group_details_normal = 0x7f020092;
		public static final int ease_type_select_btn = 0x7f020093;
		public static final int ease_type_select_btn_nor = 0x7f020094;
		public static final int ease_type_select_btn_pressed = 0x7f020095;
		public static final int ease_unread_count_bg = 0x7f020096;
		public static final int ease_unread_dot = 0x7f020097;
		public static final int ease_video_download_btn_nor = 0x7f020098;
		public static final int ease_video_play_btn_small_nor = 0x7f020099;
		public static final int ease_video_recorder_start_btn = 0x7f02009a;
		public static final int ease_video_recorder_stop_btn = 0x7f02009b;
		public static final int ease_voice_unread = 0x7f02009c;
		public static final int ee_1 = 0x7f02009d;
		public static final int ee_10 = 0x7f02009e;
		public static final int ee_11 = 0x7f02009f;
		public static final int ee_12 = 0x7f0200a0;
		public static final int ee_13 = 0x7f0200a1;
		public static final int ee_14 = 0x7f0200a2;
		public static final int ee_15 = 0x7f0200a3;
		public static final int ee_16 = 0x7f0200a4;
		public static final int ee_17 = 0x7f0200a5;
		public static final int ee_18 = 0x7f0200a6;
		public static final int ee_19 = 0x7f0200a7;
		public static final int ee_2 = 0x7f0200a8;
		public static final int ee_20 = 0x7f0200a9;
		public static final int ee_21 = 0x7f0200aa;
		public static final int ee_22 = 0x7f0200ab;
		public static final int ee_23 = 0x7f0200ac;
		public static final int ee_24 = 0x7f0200ad;
		public static final int ee_25 = 0x7f0200ae;
		public static final int ee_26 = 0x7f0200af;
		public static final int ee_27 = 0x7f0200b0;
		public static final int ee_28 = 0x7f0200b1;
		public static final int ee_29 = 0x7f0200b2;
		public static final int ee_3 = 0x7f0200b3;
		public static final int ee_30 = 0x7f0200b4;
		public static final int ee_31 = 0x7f0200b5;
		public static final int ee_32 = 0x7f0200b6;
		public static final int ee_33 = 0x7f0200b7;
		public static final int ee_34 = 0x7f0200b8;
		public static final int ee_35 = 0x7f0200b9;
		public static final int ee_4 = 0x7f0200ba;
		public static final int ee_5 = 0x7f0200bb;
		public static final int ee_6 = 0x7f0200bc;
		public static final int ee_7 = 0x7f0200bd;
		public static final int ee_8 = 0x7f0200be;
		public static final int ee_9 = 0x7f0200bf;
		public static final int em_contact_list_normal = 0x7f0200c0;
		public static final int em_contact_list_selected = 0x7f0200c1;
		public static final int em_conversation_normal = 0x7f0200c2;
		public static final int em_conversation_selected = 0x7f0200c3;
		public static final int em_main_bottom_item_bg = 0x7f0200c4;
		public static final int em_settings_normal = 0x7f0200c5;
		public static final int em_settings_selected = 0x7f0200c6;
		public static final int em_tab_chat_bg = 0x7f0200c7;
		public static final int em_tab_contact_list_bg = 0x7f0200c8;
		public static final int em_tab_setting_bg = 0x7f0200c9;
		public static final int em_unread_count_bg = 0x7f0200ca;
		public static final int fire_ablims_back = 0x7f0200cb;
		public static final int fire_ablims_back_normal = 0x7f0200cc;
		public static final int fire_ablums_back_pressed = 0x7f0200cd;
		public static final int fire_back_btn = 0x7f0200ce;
		public static final int fire_bg_edit_dailog_leftcheck_selecter = 0x7f0200cf;
		public static final int fire_bg_edit_dailog_rightcheck_selecter = 0x7f0200d0;
		public static final int fire_bg_edit_flag_check_selecter = 0x7f0200d1;
		public static final int fire_bg_radiu_cheked_shape = 0x7f0200d2;
		public static final int fire_bg_radiu_uncheked_shape = 0x7f0200d3;
		public static final int fire_bg_red_packet = 0x7f0200d4;
		public static final int fire_btn_bind_phone_time = 0x7f0200d5;
		public static final int fire_btn_cash_bind_shape = 0x7f0200d6;
		public static final int fire_button_introduce_input_clear_selector = 0x7f0200d7;
		public static final int fire_button_radiu_set = 0x7f0200d8;
		public static final int fire_cash_alipay_account_shape = 0x7f0200d9;
		public static final int fire_chat_btn_bg = 0x7f0200da;
		public static final int fire_circle_black = 0x7f0200db;
		public static final int fire_dialog_bg = 0x7f0200dc;
		public static final int fire_dialog_btn = 0x7f0200dd;
		public static final int fire_dialog_oragle_btn = 0x7f0200de;
		public static final int fire_evaluate_content_bg = 0x7f0200df;
		public static final int fire_evaluate_smile = 0x7f0200e0;
		public static final int fire_evaluate_star_soild = 0x7f0200e1;
		public static final int fire_evaluate_star_stroke = 0x7f0200e2;
		public static final int fire_fee_money_bg = 0x7f0200e3;
		public static final int fire_fee_money_bg_normal = 0x7f0200e4;
		public static final int fire_fee_money_bg_pressed = 0x7f0200e5;
		public static final int fire_im_little_red_icon = 0x7f0200e6;
		public static final int fire_im_main_tab_bg = 0x7f0200e7;
		public static final int fire_im_notify_actor = 0x7f0200e8;
		public static final int fire_im_notify_order = 0x7f0200e9;
		public static final int fire_im_notify_system = 0x7f0200ea;
		public static final int fire_im_tab_selected = 0x7f0200eb;
		
		public static final int fire_login_btn = 0x7f0200ec;
		public static final int fire_main_page_number_bg = 0x7f0200ed;
		public static final int fire_main_tab_bg = 0x7f0200ee;
		public static final int fire_milanix_list_divider = 0x7f0200ef;
		public static final int fire_milanix_scan_procuct_item_bg = 0x7f0200f0;
		public static final int fire_milanix_scan_product_bg = 0x7f0200f1;
		public static final int fire_notification_list_divider = 0x7f0200f2;
        public static final int fire_order_detail_call_btn = 0x7f0200f3;
        public static final int fire_order_detail_chat_btn = 0x7f0200f4;
        public static final int fire_order_item_btn_shape = 0x7f0200f5;
        public static final int fire_order_pay_dialog_bg = 0x7f0200f6;
        public static final int fire_pageview_indicate = 0x7f0200f7;
        public static final int fire_radio_btn = 0x7f0200f8;
        public static final int fire_rectangle_black = 0x7f0200f9;
        public static final int fire_rectangle_full_btn = 0x7f0200fa;
        public static final int fire_round_shape_user_info = 0x7f0200fb;
        public static final int fire_select_bg = 0x7f0200fc;
        public static final int fire_select_btn = 0x7f0200fd;
        public static final int fire_video_line_shape = 0x7f0200fe;
        public static final int fire_video_record_progress = 0x7f0200ff;
        public static final int fire_video_record_save_btn = 0x7f020100;
        public static final int fire_video_tip_bg_shape = 0x7f020101;
        public static final int fire_wallet_bg_shape = 0x7f020102;
        public static final int hy = 0x7f020103;
        public static final int icon = 0x7f020104;
        public static final int icon_im_note_num_shape = 0x7f020105;
        public static final int icon_im_note_shape = 0x7f020106;
        public static final int icon_im_note_shape_12 = 0x7f020107;
        public static final int pic_dir = 0x7f020108;
        public static final int picture_unselected = 0x7f020109;
        public static final int pictures_no = 0x7f02010a;
        public static final int pictures_selected = 0x7f02010b;
        public static final int scan_light = 0x7f02010c;
        public static final int selector_capture_back=0x7f02010d;
        
        public static final int selector_main_button = 0x7f02010e;
        public static final int default_icon_74 = 0x7f020015;
        public static final int default_icon_230 = 0x7f020014;
        public static final int shape_main_button = 0x7f02010f;
        public static final int shape_main_edit = 0x7f020110;
        public static final int shape_main_imageview = 0x7f020111;
        public static final int shape_main_title = 0x7f020112;
        
        public static final int ssdk_auth_title_back = 0x7f020113;
        public static final int ssdk_back_arr = 0x7f020114;
        public static final int ssdk_logo = 0x7f020115;
        public static final int ssdk_oks_classic_alipay = 0x7f020116;
        public static final int ssdk_oks_classic_bluetooth = 0x7f020117;
        public static final int ssdk_oks_classic_check_checked = 0x7f020118;
        public static final int ssdk_oks_classic_check_default = 0x7f020119;
        public static final int ssdk_oks_classic_douban = 0x7f02011a;
        public static final int ssdk_oks_classic_dropbox = 0x7f02011b;
        public static final int ssdk_oks_classic_email = 0x7f02011c;
        public static final int ssdk_oks_classic_evernote = 0x7f02011d;
        public static final int ssdk_oks_classic_facebook = 0x7f02011e;
        public static final int ssdk_oks_classic_facebookmessenger = 0x7f02011f;
        public static final int ssdk_oks_classic_flickr = 0x7f020120;
        public static final int ssdk_oks_classic_foursquare = 0x7f020121;
        public static final int ssdk_oks_classic_googleplus = 0x7f020122;
        public static final int ssdk_oks_classic_instagram = 0x7f020123;
        public static final int ssdk_oks_classic_instapaper = 0x7f020124;
        public static final int ssdk_oks_classic_kaixin = 0x7f020125;
        public static final int ssdk_oks_classic_kakaostory = 0x7f020126;
        public static final int ssdk_oks_classic_kakaotalk = 0x7f020127;
        public static final int ssdk_oks_classic_laiwang = 0x7f020128;
        public static final int ssdk_oks_classic_laiwangmoments = 0x7f020129;
        public static final int ssdk_oks_classic_line = 0x7f02012a;
        public static final int ssdk_oks_classic_linkedin = 0x7f02012b;
        public static final int ssdk_oks_classic_mingdao = 0x7f02012c;
        public static final int ssdk_oks_classic_pinterest = 0x7f02012d;
        public static final int ssdk_oks_classic_pocket = 0x7f02012f;
        public static final int ssdk_oks_classic_progressbar = 0x7f020130;
        public static final int ssdk_oks_classic_qq = 0x7f020131;
        public static final int ssdk_oks_classic_qzone = 0x7f020132;
        public static final int ssdk_oks_classic_renren = 0x7f020133;
        public static final int ssdk_oks_classic_shortmessage = 0x7f020134;
        public static final int ssdk_oks_classic_sinaweibo = 0x7f020135;
        public static final int ssdk_oks_classic_tencentweibo = 0x7f020136;
        public static final int ssdk_oks_classic_tumblr = 0x7f020137;
        public static final int ssdk_oks_classic_twitter = 0x7f020138;
        public static final int ssdk_oks_classic_vkontakte = 0x7f020139;
        public static final int ssdk_oks_classic_wechat = 0x7f02013a;
        public static final int ssdk_oks_classic_wechatfavorite = 0x7f02013b;
        public static final int ssdk_oks_classic_wechatmoments = 0x7f02013c;
        public static final int ssdk_oks_classic_whatsapp = 0x7f02013d;
        public static final int ssdk_oks_classic_yixin = 0x7f02013e;
        public static final int ssdk_oks_classic_yixinmoments = 0x7f02013f;
        public static final int ssdk_oks_classic_youdao = 0x7f020140;
        public static final int ssdk_oks_ptr_ptr = 0x7f020141;
        public static final int ssdk_title_div = 0x7f020142;
        public static final int wheel_date_bg=0x7f020143;
        public static final int wheel_date_val=0x7f020144;
        public static final int city_search_bg_shape=0x7f020013;
        
		
		public static final int ssdk_oks_classic_platform_cell_back = 0x7f02012e;
		public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f020145;
		public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f020146;
    }

    public static final class dimen {
        public static final int image_thumbnail_size=0x7f050000;
        public static final int image_thumbnail_spacing=0x7f050001;
        public static final int activity_horizontal_margin=0x7f050002;
        public static final int activity_vertical_margin=0x7f050003;
        
        public static final int padding_search_bar=0x7f050010;
        public static final int height_top_bar=0x7f05000d;
        public static final int kk_common_marging_value = 0x7f05000e;
        
        public static final int size_avatar = 0x7f050012;
		public static final int sidebar_text_size = 0x7f050011;
		public static final int call_button_padding_left = 0x7f050004;
		public static final int call_button_padding_right = 0x7f050005;
        public static final int call_button_padding_vertical = 0x7f050006;
        public static final int field_margin_right = 0x7f050009;
        public static final int field_textsize = 0x7f05000a;
        public static final int chat_nick_margin_left = 0x7f050007;
        public static final int chat_nick_text_size = 0x7f050008;
        public static final int half_padding = 0x7f05000b;
        public static final int standard_padding = 0x7f050013;
        public static final int margin_chat_activity=0x7f05000f;
        public static final int height_row_weixin = 0x7f05000c;
    }

    public static final class attr {
        public static final int alway_show_eye=0x7f01002f;
        public static final int backHide=0x7f010006;
        public static final int bigEmojiconRows=0x7f01001a;
        public static final int border_color=0x7f01003c;
        public static final int border_wide=0x7f01003b;
        public static final int choiceMode=0x7f010029;
        public static final int ctsListInitialLetterBg=0x7f010012;
        public static final int ctsListInitialLetterColor=0x7f010013;
        public static final int ctsListPrimaryTextColor=0x7f01000f;
        public static final int ctsListPrimaryTextSize=0x7f010010;
        public static final int ctsListShowSiderBar=0x7f010011;
        public static final int cvsListPrimaryTextColor=0x7f010014;
        public static final int cvsListPrimaryTextSize=0x7f010017;
        public static final int cvsListSecondaryTextColor=0x7f010015;
        public static final int cvsListSecondaryTextSize=0x7f010018;
        public static final int cvsListTimeTextColor=0x7f010016;
        public static final int cvsListTimeTextSize=0x7f010019;
        public static final int draw_bg=0x7f01003a;
        public static final int ease_border_color=0x7f01001c;
        public static final int ease_border_width=0x7f01001d;
        public static final int ease_press_alpha=0x7f01001e;
        public static final int ease_press_color=0x7f01001f;
        public static final int ease_radius=0x7f010020;
        public static final int ease_shape_type=0x7f010021;
        public static final int emojiconColumns=0x7f01001b;
        public static final int eye_on=0x7f01002e;
        public static final int icon=0x7f010032;
        public static final int image_normal=0x7f010038;
        public static final int image_off=0x7f01002d;
        public static final int image_on=0x7f01002c;
        public static final int image_pressed=0x7f010039;
        public static final int label=0x7f010033;
        public static final int leftBtn=0x7f010007;
        public static final int leftBtnHide=0x7f010009;
        public static final int left_title=0x7f010030;
        public static final int max_value=0x7f010000;
        public static final int min_value=0x7f010001;
        public static final int msgListMyBubbleBackground=0x7f01000b;
        public static final int msgListOtherBubbleBackground=0x7f01000c;
        public static final int msgListShowUserAvatar=0x7f01000d;
        public static final int msgListShowUserNick=0x7f01000e;
        public static final int next_bg=0x7f010037;
        public static final int next_font_color=0x7f010036;
        public static final int next_font_size=0x7f010035;
        public static final int next_label_text=0x7f010034;
        public static final int next_title=0x7f01002b;
        public static final int numColumns=0x7f01000a;
        public static final int rightBtn=0x7f010008;
        public static final int rightIcon=0x7f010003;
        public static final int rightText=0x7f010004;
        public static final int rightType=0x7f010002;
        public static final int right_title=0x7f010031;
        public static final int switchCloseImage=0x7f010023;
        public static final int switchOpenImage=0x7f010022;
        public static final int switchStatus=0x7f010024;
        public static final int title=0x7f01002a;
        public static final int titleBarBackground=0x7f010028;
        public static final int titleBarLeftImage=0x7f010026;
        public static final int titleBarRightImage=0x7f010027;
        public static final int titleBarTitle=0x7f010025;
        public static final int titleText=0x7f010005;
    }

    public static final class color {
        public static final int black=0x7f0a0000;
        public static final int black_deep=0x7f0a0001;
        public static final int black_half_transparent=0x7f0a0002;
        public static final int black_half_transparent_deep=0x7f0a0003;
        public static final int bottom_bar_normal_bg=0x7f0a0004;
        public static final int bottom_text_color_normal=0x7f0a0005;
        public static final int btn_answer_normal=0x7f0a0006;
        public static final int btn_answer_pressed=0x7f0a0007;
        public static final int btn_blue_normal=0x7f0a0008;
        public static final int btn_blue_pressed=0x7f0a0009;
        public static final int btn_gray_normal=0x7f0a000a;
        public static final int btn_gray_pressed=0x7f0a000b;
        public static final int btn_gray_pressed_status=0x7f0a000c;
        public static final int btn_green_noraml=0x7f0a000d;
        public static final int btn_green_pressed=0x7f0a000e;
        public static final int btn_login_normal=0x7f0a000f;
        public static final int btn_login_pressed=0x7f0a0010;
        public static final int btn_logout_normal=0x7f0a0011;
        public static final int btn_logout_pressed=0x7f0a0012;
        public static final int btn_pressed_green_solid=0x7f0a0013;
        public static final int btn_register_normal=0x7f0a0014;
        public static final int btn_register_pressed=0x7f0a0015;
        public static final int btn_white_normal=0x7f0a0016;
        public static final int btn_white_pressed=0x7f0a0017;
        public static final int colorAccent=0x7f0a0018;
        public static final int colorPrimary=0x7f0a0019;
        public static final int colorPrimaryDark=0x7f0a001a;
        public static final int common_bg=0x7f0a001b;
        public static final int common_bottom_bar_normal_bg=0x7f0a001c;
        public static final int common_bottom_bar_selected_bg=0x7f0a001d;
        public static final int common_botton_bar_blue=0x7f0a001e;
        public static final int common_pop_top_right_text_selector=0x7f0a0081;
        public static final int common_top_bar_bg=0x7f0a001f;
        public static final int common_top_bar_blue=0x7f0a0020;
        public static final int contents_text=0x7f0a0021;
        public static final int divider_list=0x7f0a0022;
        public static final int em_main_botton_text_color=0x7f0a0082;
        public static final int emojicon_tab_nomal=0x7f0a0023;
        public static final int emojicon_tab_selected=0x7f0a0024;
        public static final int encode_view=0x7f0a0025;
        public static final int error_item_color=0x7f0a0026;
        public static final int ffcc00=0x7f0a0027;
        public static final int fire_ali_account=0x7f0a0028;
        public static final int fire_bar_right_color_unable=0x7f0a0029;
        public static final int fire_bar_right_text=0x7f0a0083;
        public static final int fire_book_line=0x7f0a002a;
        public static final int fire_cash_bind_blue=0x7f0a002b;
        public static final int fire_cash_bind_grady=0x7f0a002c;
        public static final int fire_cash_bind_gray=0x7f0a002d;
        public static final int fire_cash_phone_hini=0x7f0a002e;
        public static final int fire_cash_withdraw_warning=0x7f0a002f;
        public static final int fire_city_item_title=0x7f0a0030;
        public static final int fire_city_select_bg=0x7f0a0084;
        public static final int fire_color_f9f9f9=0x7f0a0031;
        public static final int fire_color_radius_set=0x7f0a0085;
        public static final int fire_contion_text_color=0x7f0a0032;
        public static final int fire_dialog_bg=0x7f0a0033;
        public static final int fire_dialog_btn_text=0x7f0a0034;
        public static final int fire_edit_flag_selected_bg=0x7f0a0035;
        public static final int fire_edit_flag_text_color_selector=0x7f0a0086;
        public static final int fire_edit_text_black=0x7f0a0036;
        public static final int fire_fee_money_bg=0x7f0a0037;
        public static final int fire_im_note_red=0x7f0a0038;
        public static final int fire_im_note_time=0x7f0a0039;
        public static final int fire_list_bg=0x7f0a003a;
        public static final int fire_loading_bg=0x7f0a003b;
        public static final int fire_main_bg=0x7f0a003c;
        public static final int fire_my_invite_btn_line=0x7f0a003d;
        public static final int fire_my_invite_list_status_effect=0x7f0a003e;
        public static final int fire_new_item_black=0x7f0a003f;
        public static final int fire_new_line_gray=0x7f0a0040;
        public static final int fire_new_title_gray=0x7f0a0041;
        public static final int fire_no_data_black=0x7f0a0042;
        public static final int fire_orange=0x7f0a0043;
        public static final int fire_orange_bg=0x7f0a0044;
        public static final int fire_order_detail_price_color=0x7f0a0045;
        public static final int fire_order_item_grey=0x7f0a0046;
        public static final int fire_order_pay_select_btn=0x7f0a0087;
        public static final int fire_order_qr_code_note=0x7f0a0047;
        public static final int fire_radius_gps_place=0x7f0a0048;
        public static final int fire_radius_item_checked=0x7f0a0049;
        public static final int fire_radius_item_text_checked=0x7f0a004a;
        public static final int fire_radius_item_text_unchecked=0x7f0a004b;
        public static final int fire_radius_item_unchecked=0x7f0a004c;
        public static final int fire_radius_line=0x7f0a004d;
        public static final int fire_select_confirm_bg=0x7f0a004e;
        public static final int fire_select_flag_text=0x7f0a004f;
        public static final int fire_select_reset_bg=0x7f0a0050;
        public static final int fire_share_background=0x7f0a0051;
        public static final int fire_share_cancel=0x7f0a0052;
        public static final int fire_share_line=0x7f0a0053;
        public static final int fire_share_text=0x7f0a0054;
        public static final int fire_tab_indicate=0x7f0a0055;
        public static final int fire_text_black=0x7f0a0056;
        public static final int fire_text_flag=0x7f0a0057;
        public static final int fire_text_forget=0x7f0a0058;
        public static final int fire_text_grey=0x7f0a0059;
        public static final int fire_text_hint=0x7f0a005a;
        public static final int fire_text_red=0x7f0a005b;
        public static final int fire_text_tips_grey=0x7f0a005c;
        public static final int fire_time_select_btn_new_selector=0x7f0a0088;
        public static final int fire_time_select_btn_selector=0x7f0a0089;
        public static final int fire_time_set_day_bg=0x7f0a005d;
        public static final int fire_time_set_text=0x7f0a005e;
        public static final int fire_translucent=0x7f0a005f;
        public static final int fire_user_info_detail_color=0x7f0a0060;
        public static final int fire_user_info_vedio=0x7f0a0061;
        public static final int fire_video_record_bg=0x7f0a0062;
        public static final int fire_view_bg=0x7f0a0063;
        public static final int fire_yellow=0x7f0a0064;
        public static final int gray_normal=0x7f0a0065;
        public static final int gray_pressed=0x7f0a0066;
        public static final int grid_state_focused=0x7f0a0067;
        public static final int grid_state_pressed=0x7f0a0068;
        public static final int holo_blue_bright=0x7f0a0069;
        public static final int holo_green_light=0x7f0a006a;
        public static final int holo_orange_light=0x7f0a006b;
        public static final int holo_red_light=0x7f0a006c;
        public static final int list_itease_primary_color=0x7f0a006d;
        public static final int list_itease_secondary_color=0x7f0a006e;
        public static final int orange=0x7f0a006f;
        public static final int possible_result_points=0x7f0a0070;
        public static final int result_minor_text=0x7f0a0071;
        public static final int result_points=0x7f0a0072;
        public static final int result_text=0x7f0a0073;
        public static final int result_view=0x7f0a0074;
        public static final int status_text=0x7f0a0075;
        public static final int text_black=0x7f0a0076;
        public static final int text_grey=0x7f0a0077;
        public static final int text_red=0x7f0a0078;
        public static final int text_red_unable=0x7f0a0079;
        public static final int top_bar_normal_bg=0x7f0a007a;
        public static final int transparent=0x7f0a007b;
        public static final int viewfinder_laser=0x7f0a007c;
        public static final int viewfinder_mask=0x7f0a007d;
        public static final int voip_interface_text_color=0x7f0a007e;
        public static final int white=0x7f0a007f;
        public static final int withe=0x7f0a0080;
    }

    public static final class anim {
        public static final int below_top_activity_close=0x7f050000;
        public static final int below_top_activity_open=0x7f050001;
        public static final int fade_in=0x7f050002;
        public static final int fade_out=0x7f050003;
        public static final int fire_dialog_dismiss=0x7f050004;
        public static final int fire_dialog_show=0x7f050005;
        public static final int fire_loading=0x7f050006;
        public static final int head_in=0x7f050007;
        public static final int head_out=0x7f050008;
        public static final int hold=0x7f050009;
        public static final int kk_activity_close_enter=0x7f05000a;
        public static final int kk_activity_close_exit=0x7f05000b;
        public static final int kk_activity_open_enter=0x7f05000c;
        public static final int kk_activity_open_exit=0x7f05000d;
        public static final int kk_photoview_open_enter=0x7f05000e;
        public static final int kk_photoview_open_exit=0x7f05000f;
        public static final int push_bottom_in=0x7f050010;
        public static final int push_bottom_out=0x7f050011;
        public static final int push_top_in=0x7f050012;
        public static final int push_top_in2=0x7f050013;
        public static final int push_top_out=0x7f050014;
        public static final int push_top_out2=0x7f050015;
        public static final int slide_in=0x7f050016;
        public static final int slide_in_from_left=0x7f050017;
        public static final int slide_in_from_right=0x7f050018;
        public static final int slide_out=0x7f050019;
        public static final int slide_out_to_left=0x7f05001a;
        public static final int slide_out_to_right=0x7f05001b;
        public static final int voice_from_icon=0x7f05001c;
        public static final int voice_to_icon=0x7f05001d;
    }

    public static final class array {
        public static final int country_codes=0x7f090000;
        public static final int fee_choice=0x7f090001;
        public static final int milanix_order_menu=0x7f090002;
        public static final int order_menu=0x7f090003;
        public static final int phones=0x7f090004;
        public static final int preferences_front_light_options=0x7f090005;
        public static final int preferences_front_light_values=0x7f090006;
        public static final int question_itmes=0x7f090007;
    }
}
