package com.renlano.client.android.services.messaging;

/** A bookmarked chat room as the messaging service keeps it. */
public class IBookmark {
    public String jid;
    public String nickname;
    public String name;
    public boolean autojoin;
}
