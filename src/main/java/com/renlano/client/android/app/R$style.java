/*
 * Holds the integer IDs of the app's style and theme resources, one public static int per style.
 * Android APIs that take a style resource ID can be given these values. The class has no methods,
 * and every field is static, so instances carry no state. Every value lies in the 0x7F0D block. In
 * Android's resource ID layout the top byte is the package, the next byte is the resource type,
 * and the low 16 bits are the entry. So the only thing that varies between fields is the entry
 * number in the low half.
 */
package com.renlano.client.android.app;

/**
 * Declared final so it cannot be subclassed; no constructor is declared, so Java supplies a
 * default public one. The fields are not final, so they are not compile-time constants. Callers
 * read them at run time instead of copying the number into their own bytecode, which also means
 * they cannot appear as case labels in a switch statement. Any code can reassign them, because
 * nothing here prevents it. Each field name is a style name with underscores where Android
 * resource naming uses dots, so Theme_Dialog stands for Theme.Dialog.
 */
public final class R$style {

    // Themes
    public static int Theme_IAPTheme                              = 0x7F0D0003;

    /**
     * These three entries hold numbers 0x0000 through 0x0002, the lowest in the class, yet they
     * are listed after Theme_IAPTheme at 0x0003. Source order here does not follow ID order, so
     * nothing should find a style by its position in this file. As a worked value, 0x7F0D0003 is
     * 2131558403 in decimal. It is positive because the top byte 0x7F leaves the sign bit clear,
     * and every field here shares that property.
     */
    public static int com_facebook_loginview_default_style        = 0x7F0D0000;
    public static int com_facebook_loginview_silver_style         = 0x7F0D0001;
    public static int tooltip_bubble_text                         = 0x7F0D0002;

    /**
     * The four Wallet entries take the consecutive numbers 0x0004 to 0x0007. The header
     * appearance, at 0x0005, sits between the details appearance and the button appearance.
     */
    public static int WalletFragmentDefaultDetailsTextAppearance  = 0x7F0D0004;
    public static int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7F0D0005;
    public static int WalletFragmentDefaultButtonTextAppearance   = 0x7F0D0006;
    public static int WalletFragmentDefaultStyle                  = 0x7F0D0007;

    /**
     * A theme is stored as an ordinary style entry under the same type byte. Theme_Game_Default
     * (0x0008) and Theme_Game_LoginActivity (0x0009) are therefore looked up exactly like text
     * appearances, and they come straight after the Wallet block.
     */
    public static int Theme_Game_Default                          = 0x7F0D0008;
    public static int Theme_Game_LoginActivity                    = 0x7F0D0009;

    public static int TextAppearance_Tiny                         = 0x7F0D000A;
    public static int TextAppearance_Small                        = 0x7F0D000B;
    public static int TextAppearance_Medium                       = 0x7F0D000C;
    public static int TextAppearance_Large                        = 0x7F0D000D;

    /**
     * TimerView_TextAppearance is entry 0x000F, but its TopEarners variant on the next line is
     * 0x00E1. That value is 225 in decimal, the highest entry in the class. A shared name prefix
     * does not mean neighbouring IDs, so an ID must never be computed by adding an offset to a
     * sibling's value.
     */
    public static int TimerView_TextAppearance                    = 0x7F0D000F;
    public static int TimerView_TextAppearance_TopEarners         = 0x7F0D00E1;
    /**
     * The four GiftTimerView entries run 0x0010 to 0x0013 in the same order as they are listed.
     * The Cashier variants sit one above their plain counterparts.
     */
    public static int GiftTimerView                               = 0x7F0D0010;
    public static int GiftTimerView_Cashier                       = 0x7F0D0011;
    public static int GiftTimerView_TextAppearance                = 0x7F0D0012;
    public static int GiftTimerView_TextAppearance_Cashier        = 0x7F0D0013;

    // Buttons
    public static int button                                      = 0x7F0D000E;
    /**
     * The plain button style declared just above is 0x000E, which lies between
     * TextAppearance_Large (0x000D) and TimerView_TextAppearance (0x000F). The default_action
     * family that follows starts at 0x0014, so the button group does not form one numeric run.
     */
    public static int button_default_action                       = 0x7F0D0014;
    public static int button_default_action_big                   = 0x7F0D0015;
    public static int button_default_action_neutral               = 0x7F0D0016;
    public static int button_default_action_main                  = 0x7F0D0017;
    public static int button_default_action_main_big              = 0x7F0D0018;
    /**
     * button_EditProfile is entry 0x00DE (222). Apart from its name, it has nothing in common with
     * the 0x0014 to 0x0018 button block above.
     */
    public static int button_EditProfile                          = 0x7F0D00DE;

    /**
     * Entries 0x0019 to 0x001D continue the sequence straight after the last default_action
     * button, regardless of the blank lines separating these groups.
     */
    public static int combobox_filters                            = 0x7F0D0019;
    public static int TableName_TextAppearance                    = 0x7F0D001A;
    public static int TablesListHeaderFont                        = 0x7F0D001B;

    public static int Theme_Transparent                           = 0x7F0D001C;
    public static int Buyin_Cash_Value_TextAppearance             = 0x7F0D001D;

    // Dialogs
    public static int gap_half                                    = 0x7F0D001F;
    /**
     * gap is entry 0x001E and gap_half, declared one line earlier, is 0x001F. The half-size gap
     * therefore holds the higher number even though it appears first.
     */
    public static int gap                                         = 0x7F0D001E;
    /**
     * The dialog themes take 0x0020 to 0x0027, with two swaps in listing order. DialogWindowTitle
     * is 0x0026 but follows Theme_Dialog_TitleFont at 0x0027. Theme_ReconnectActivity sits inside
     * the run at 0x0025.
     */
    public static int Theme_Dialog                                = 0x7F0D0020;
    public static int DialogContent                               = 0x7F0D0021;
    public static int Theme_Dialog_Alert                          = 0x7F0D0022;
    public static int Theme_Dialog_NoFrame                        = 0x7F0D0023;
    public static int Theme_Dialog_NoTitleBar                     = 0x7F0D0024;
    public static int Theme_ReconnectActivity                     = 0x7F0D0025;
    public static int Theme_Dialog_TitleFont                      = 0x7F0D0027;
    public static int DialogWindowTitle                           = 0x7F0D0026;
    /**
     * In this group, the Secondary_Bankroll entry (0x002A) is listed before its parent-named
     * Secondary entry (0x0029). The Resolution variant then continues at 0x002B.
     */
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text = 0x7F0D0028;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary_Bankroll = 0x7F0D002A;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Secondary = 0x7F0D0029;
    public static int NotEnoughMoneyToRegisterInTournamentDialog_Text_Resolution = 0x7F0D002B;
    /**
     * The seven TournamentResultDialog entries are consecutive from 0x002C to 0x0032 and follow
     * the listing order. The Secondary variants come last, at 0x0030 to 0x0032.
     */
    public static int TournamentResultDialog_Text                 = 0x7F0D002C;
    public static int TournamentResultDialog_Text_TournamentName  = 0x7F0D002D;
    public static int TournamentResultDialog_Text_Place           = 0x7F0D002E;
    public static int TournamentResultDialog_Text_PrizeInfo       = 0x7F0D002F;
    public static int TournamentResultDialog_Text_Secondary       = 0x7F0D0030;
    public static int TournamentResultDialog_Text_Secondary_TellFriends = 0x7F0D0031;
    public static int TournamentResultDialog_Text_Secondary_PrizeInfo = 0x7F0D0032;
    public static int Widgets_CheckBox                            = 0x7F0D0033;
    public static int NotificationButton_TextAppearance           = 0x7F0D0034;
    /**
     * The Tournaments_Info text styles run unbroken from 0x0035 to 0x0040, twelve entries in
     * listing order. The next-level blinds and ante variants occupy the final three numbers.
     */
    public static int Tournaments_Info_textStyle_main             = 0x7F0D0035;
    public static int Tournaments_Info_textStyle_normal           = 0x7F0D0036;
    public static int Tournaments_Info_textStyle_normal_bold      = 0x7F0D0037;
    public static int Tournaments_Info_textStyle_secondary        = 0x7F0D0038;
    public static int Tournaments_Info_textStyle_main_prizepool   = 0x7F0D0039;
    public static int Tournaments_Info_textStyle_normal_prizepool = 0x7F0D003A;
    public static int Tournaments_Info_textStyle_blinds_level     = 0x7F0D003B;
    public static int Tournaments_Info_textStyle_blinds_value     = 0x7F0D003C;
    public static int Tournaments_Info_textStyle_ante             = 0x7F0D003D;
    public static int Tournaments_Info_textStyle_blinds_next_level = 0x7F0D003E;
    public static int Tournaments_Info_textStyle_blinds_next_value = 0x7F0D003F;
    public static int Tournaments_Info_textStyle_ante_next        = 0x7F0D0040;

    /**
     * Avatar and its three size variants are 0x0041 to 0x0044. The ImageServiceView styles that
     * follow continue at 0x0045, but the Stuff and Gift_Button variants declared further down take
     * 0x009B and 0x0080.
     */
    public static int Avatar                                      = 0x7F0D0041;
    public static int Avatar_Small                                = 0x7F0D0042;
    public static int Avatar_Normal                               = 0x7F0D0043;
    public static int Avatar_Large                                = 0x7F0D0044;
    public static int ImageServiceView                            = 0x7F0D0045;
    public static int ImageServiceView_HomeAdsBanner              = 0x7F0D0046;
    public static int ImageServiceView_DoubleBonusCard            = 0x7F0D0047;
    public static int Invitation_Dialog_Nick_TextAppearance       = 0x7F0D0048;
    public static int Invitation_Dialog_Text_TextAppearance       = 0x7F0D0049;
    public static int Invitation_Dialog_TargetPlace_TextAppearance = 0x7F0D004A;
    public static int Invitation_Dialog_TargetPlace_Description_TextAppearance = 0x7F0D004B;
    public static int CustomDialog_Container                      = 0x7F0D004C;
    public static int Dialog_Container_WrapVertical               = 0x7F0D004D;
    public static int Dialog_Container                            = 0x7F0D004E;

    /**
     * The three Tutorial appearances are 0x004F to 0x0051, directly after the dialog containers
     * that end at 0x004E.
     */
    public static int Tutorial_TextAppearance                     = 0x7F0D004F;
    public static int Tutorial_TextAppearance_Up                  = 0x7F0D0050;
    public static int Tutorial_TextAppearance_Down                = 0x7F0D0051;

    public static int Vip_Highlight_TextAppearance                = 0x7F0D0052;

    public static int Text_singleLine                             = 0x7F0D0053;
    public static int Text_singleLine_autoscroll                  = 0x7F0D0054;

    /**
     * Chats_ContactItem_ContextMenu is entry 0x005E, above the 0x0055 to 0x0058 message styles it
     * is listed with. It also comes one after Chats_Messages_Mine_Text, which appears several
     * lines later at 0x005D.
     */
    public static int Chats_ContactItem_ContextMenu               = 0x7F0D005E;
    public static int Chats_Messages_Text_TextAppearance          = 0x7F0D0055;
    public static int Chats_Messages_Mine_Text_TextAppearance     = 0x7F0D0056;
    public static int Chats_Messages_Time_TextAppearance          = 0x7F0D0057;
    public static int Chats_Messages_Text                         = 0x7F0D0058;

    /**
     * The first four Gameplay_Chat entries run 0x0059 to 0x005C. The Dealer variant is 0x00DF, far
     * from its siblings.
     */
    public static int Gameplay_Chat_TextAppearance_From           = 0x7F0D0059;
    public static int Gameplay_Chat_TextAppearance_From_Mine      = 0x7F0D005A;
    public static int Gameplay_Chat_TextAppearance_From_NotMine   = 0x7F0D005B;
    public static int Gameplay_Chat_TextAppearance_From_System    = 0x7F0D005C;
    public static int Gameplay_Chat_TextAppearance_From_Dealer    = 0x7F0D00DF;

    public static int Chats_Messages_Mine_Text                    = 0x7F0D005D;

    public static int Contact_Status_Online                       = 0x7F0D005F;
    public static int Contact_Status_Offline                      = 0x7F0D0060;
    /**
     * List_info_secondary (0x0062) precedes List_info_main (0x0061) in the listing. Nothing here
     * depends on which one comes first.
     */
    public static int List_info_secondary                         = 0x7F0D0062;
    public static int List_info_main                              = 0x7F0D0061;
    public static int List_info_secondary_multiline               = 0x7F0D0063;

    /**
     * The List styles are spread out. The row, nick and points entries are 0x0065 to 0x0067, while
     * the header, container and column entries jump to 0x006F to 0x0073. Between them sit the
     * editor, header-nick, top-bar and title entries from 0x0068 to 0x006E, which are declared
     * further down.
     */
    public static int List_EmptyView                              = 0x7F0D0064;
    public static int List_Row                                    = 0x7F0D0065;
    public static int List_Points                                 = 0x7F0D0067;
    public static int List_Nick                                   = 0x7F0D0066;
    public static int List_Row_Container                          = 0x7F0D0071;
    public static int List_Column                                 = 0x7F0D0072;
    public static int List_Column_Text                            = 0x7F0D0073;
    public static int List_Header                                 = 0x7F0D006F;
    public static int List_Header_Container                       = 0x7F0D0070;

    public static int Widgets_ImageButton                         = 0x7F0D0068;
    public static int TopBar                                      = 0x7F0D006C;
    public static int window_textStyle_title                      = 0x7F0D006D;
    public static int window_textStyle_title_autoscroll           = 0x7F0D006E;
    public static int Headers_nick                                = 0x7F0D006B;
    /**
     * Widgets_RadioButton_ComboBox is 0x0074 and Widgets_RadioButton_NoButton is 0x00D9. The two
     * radio-button styles are declared together but are 101 entries apart.
     */
    public static int Widgets_RadioButton_ComboBox                = 0x7F0D0074;
    public static int Widgets_RadioButton_NoButton                = 0x7F0D00D9;

    public static int JmTransfer_TextAppearance_Highlight         = 0x7F0D0094;
    public static int Settings_TextAppearance                     = 0x7F0D0099;
    public static int Tabs_TextAppearance                         = 0x7F0D009A;

    /**
     * The ImageServiceView_Stuff entry (0x009B) fits between Tabs_TextAppearance (0x009A) and the
     * GoodsStore entries starting at 0x009C. The surrounding widget and VIP card entries go back
     * to 0x0080 to 0x0085.
     */
    public static int ImageServiceView_Stuff                      = 0x7F0D009B;
    public static int ImageServiceView_Gift_Button                = 0x7F0D0080;
    public static int Widgets_VipStatusView                       = 0x7F0D0081;
    public static int Widgets_BwpView                             = 0x7F0D0082;
    public static int VipCard                                     = 0x7F0D0083;
    public static int VipCard_Small                               = 0x7F0D0084;
    public static int VipCard_UserProfile                         = 0x7F0D0085;
    public static int UserProfile_Awards_List_AwardName           = 0x7F0D008A;
    public static int UserProfile_Awards_List_AwardTimestamp      = 0x7F0D008B;
    public static int CashTablesList_TableName                    = 0x7F0D008C;
    public static int CashTablesList_Text                         = 0x7F0D008D;
    public static int CashTablesList_Text_SingleLine              = 0x7F0D008E;

    /**
     * The five Tables_Statistics entries run 0x008F to 0x0093, alternating between background and
     * text styles for the property column and the value column.
     */
    public static int Tables_Statistics_cells_bg                  = 0x7F0D008F;
    public static int Tables_Statistics_properties_bg             = 0x7F0D0090;
    public static int Tables_Statistics_properties_text           = 0x7F0D0091;
    public static int Tables_Statistics_values_bg                 = 0x7F0D0092;
    public static int Tables_Statistics_values_text               = 0x7F0D0093;
    public static int Help_TextAppearance                         = 0x7F0D0095;
    public static int Help_TextAppearance_style1                  = 0x7F0D0096;
    public static int Help_TextAppearance_style2                  = 0x7F0D0097;
    public static int Cashier_Text_Special                        = 0x7F0D0098;
    public static int GoodsStore_Item_Name                        = 0x7F0D009C;
    public static int GoodsStore_Item_Description                 = 0x7F0D009D;
    public static int GoodsStore_Item_Price                       = 0x7F0D009E;
    public static int GoodsStore_Button_Buy                       = 0x7F0D009F;
    public static int Window_Header_button                        = 0x7F0D00A0;
    public static int Lobby_Online                                = 0x7F0D00A1;
    public static int Lobby_Buttons                               = 0x7F0D00A2;
    public static int Lobby_Nick                                  = 0x7F0D00A3;
    public static int GameBar_button                              = 0x7F0D00A4;
    public static int GameBar_button_OpenCachier                  = 0x7F0D00A5;
    public static int Gameplay_Table_Toast                        = 0x7F0D00A7;
    /**
     * Most Widgets_ListView entries run upward from 0x00A8 to 0x00B9. The six from Infocenter to
     * UserPrivacyProperties break that pattern: MoneyOperations (0x00BF) is the highest, and the
     * last four count down from 0x00BD to 0x00BA.
     */
    public static int Widgets_ListView                            = 0x7F0D00A8;
    public static int Widgets_ListView_CashTables                 = 0x7F0D00A9;
    public static int Widgets_ListView_Buddies                    = 0x7F0D00AA;
    public static int Widgets_ListView_Chat                       = 0x7F0D00AB;
    public static int Widgets_ListView_Chat_InGame                = 0x7F0D00AC;
    public static int Widgets_ListView_Chat_InGame_Small          = 0x7F0D00AD;
    public static int Widgets_ListView_Chat_InGame_FullScreen     = 0x7F0D00AE;
    public static int Widgets_ListView_Top                        = 0x7F0D00AF;
    public static int Widgets_ListView_Top_Friends                = 0x7F0D00B0;
    public static int Widgets_ListView_Top_MostJm                 = 0x7F0D00B1;
    public static int Widgets_ListView_NearbyPlayers              = 0x7F0D00B2;
    public static int Widgets_ListView_ParametersList             = 0x7F0D00B3;
    public static int Widgets_ListView_PickContactDialog          = 0x7F0D00B4;
    public static int Widgets_ListView_PickImageChooserDialog     = 0x7F0D00B5;
    public static int Widgets_ListView_PlayerTablesDialog         = 0x7F0D00B6;
    public static int Widgets_ListView_SpectatorsListDialog       = 0x7F0D00B7;
    public static int Widgets_ListView_Tournaments                = 0x7F0D00B8;
    public static int Widgets_ListView_Tournaments_List           = 0x7F0D00B9;
    public static int Widgets_ListView_Infocenter                 = 0x7F0D00BE;
    public static int Widgets_ListView_MoneyOperations            = 0x7F0D00BF;
    public static int Widgets_ListView_RandomOnlinePlayers        = 0x7F0D00BD;
    public static int Widgets_ListView_PickRandomOnlinePlayer     = 0x7F0D00BC;
    public static int Widgets_ListView_Drawer                     = 0x7F0D00BB;
    public static int Widgets_ListView_UserPrivacyProperties      = 0x7F0D00BA;
    /**
     * ListDialog, Help_About and the three TimerView widget styles continue from 0x00C0 to 0x00C6
     * in listing order.
     */
    public static int ListDialog_ListView                         = 0x7F0D00C0;
    public static int ListDialog_Item                             = 0x7F0D00C1;
    public static int Help_About_text                             = 0x7F0D00C2;
    public static int Help_About_button_support                   = 0x7F0D00C3;
    public static int Widgets_TimerView                           = 0x7F0D00C4;
    public static int Widgets_TimerView_Simple                    = 0x7F0D00C5;
    public static int Widgets_TimerView_TopEarners                = 0x7F0D00C6;
    /**
     * The UserProfile text, currency, slogan and editor entries below go back to numbers between
     * 0x0069 and 0x0089. The next rising run in this file resumes only with the Durak themes at
     * 0x00C7.
     */
    public static int UserProfile_Text                            = 0x7F0D0086;
    public static int UserProfile_Text_secondary                  = 0x7F0D0087;
    public static int Currency_Value                              = 0x7F0D0088;
    public static int Widgets_Text_Slogan                         = 0x7F0D0089;
    public static int Widgets_Editor                              = 0x7F0D0069;
    public static int Widgets_Editor_SingleLine                   = 0x7F0D006A;
    public static int UserProfile_Transactions_List_Text          = 0x7F0D0075;
    public static int UserProfile_Transactions_List_Text_Date     = 0x7F0D0076;
    public static int UserProfile_Transactions_List_Text_Cash     = 0x7F0D0077;
    public static int UserProfile_Transactions_List_Text_Change   = 0x7F0D0078;
    public static int UserProfile_Transactions_List_Text_Comment  = 0x7F0D0079;
    public static int UserProfile_Edit_Nick                       = 0x7F0D007C;
    public static int UserProfile_Edit_Location                   = 0x7F0D007D;
    public static int UserProfile_Edit_EditAvatar                 = 0x7F0D007E;
    public static int Widgets_Editor_Slogan                       = 0x7F0D007F;
    public static int ButtonsContainer                            = 0x7F0D007A;
    public static int ButtonsContainer_Button                     = 0x7F0D007B;
    /**
     * Theme_Durak_Default (0x00C7) and Theme_Durak_Gameplay (0x00C8) sit immediately before the
     * Gameplay text appearances, which start at 0x00C9.
     */
    public static int Theme_Durak_Default                         = 0x7F0D00C7;
    public static int Theme_Durak_Gameplay                        = 0x7F0D00C8;

    /**
     * The Gameplay text and place styles run 0x00C9 to 0x00D8 without gaps. The exception is
     * Gameplay_button, listed inside this run, whose value is 0x00A6 and which belongs with the
     * GameBar buttons.
     */
    public static int Gameplay_TextAppearance_Tiny                = 0x7F0D00C9;
    public static int Gameplay_TextAppearance_Small               = 0x7F0D00CA;
    public static int Gameplay_TextAppearance_Medium              = 0x7F0D00CB;
    public static int Gameplay_TextAppearance_Large               = 0x7F0D00CC;
    public static int Gameplay_textStyle_default                  = 0x7F0D00CD;
    public static int Gameplay_Place_textStyle                    = 0x7F0D00CE;
    public static int Gameplay_Place_textStyle_nick               = 0x7F0D00CF;
    public static int Gameplay_Place_textStyle_lastword           = 0x7F0D00D0;
    public static int Gameplay_Place_textStyle_sit                = 0x7F0D00D1;
    public static int Gameplay_Place_textStyle_partyTimer         = 0x7F0D00D2;
    public static int Gameplay_Table_Card                         = 0x7F0D00D3;
    public static int Gameplay_button                             = 0x7F0D00A6;
    public static int Gameplay_Button_humanAction                 = 0x7F0D00D4;
    public static int Gameplay_Button_humanAction_checkbox        = 0x7F0D00D5;
    /**
     * The three RangeSeekBar entries are 0x00D6 to 0x00D8. The label appearance comes last, one
     * above the single-thumb variant.
     */
    public static int Widgets_RangeSeekBar                        = 0x7F0D00D6;
    public static int Widgets_RangeSeekBar_SingleThumb            = 0x7F0D00D7;
    public static int Widgets_RangeSeekBar_Labels_TextAppearance  = 0x7F0D00D8;
    /**
     * CreateTable and GameStatistics take 0x00DA to 0x00DD. They skip 0x00D9, which belongs to
     * Widgets_RadioButton_NoButton declared earlier.
     */
    public static int CreateTable_Label_TextAppearance            = 0x7F0D00DA;
    public static int GameStatistics_Title                        = 0x7F0D00DB;
    public static int GameStatistics_Name                         = 0x7F0D00DC;
    public static int GameStatistics_Value                        = 0x7F0D00DD;
    /**
     * Table_Dialog_Timer_TextAppearance is 0x00E0, the second-highest entry. Only
     * TimerView_TextAppearance_TopEarners at 0x00E1 is higher.
     */
    public static int Table_Dialog_Timer_TextAppearance           = 0x7F0D00E0;
}
