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
    };
}
