/*
 * Holds resource IDs of array resources. Each value, such as 2131689472 = 0x7F0F0000, carries type
 * byte 0x0F and an entry index, and the array contents are read through Resources.
 */
package com.google.android.gms;

public final class R$array
{
  public static int game_kinds_ids = 2131689472;
  public static int server_configurations = 2131689473;
  public static int login_auth_strategies = 2131689474;
  public static int login_auth_other_strategies = 2131689475;
  public static int loginprogress_states = 2131689476;
  public static int user_privacy_properties = 2131689477;
  public static int user_privacy_properties_values_3 = 2131689478;
  public static int user_privacy_properties_values_2 = 2131689479;
  public static int user_privacy_properties_values_yes_friends_only = 2131689480;
}
