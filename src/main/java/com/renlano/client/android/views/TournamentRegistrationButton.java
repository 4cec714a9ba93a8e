/*
 * Shows or hides a registration button by a type number, and maps a tournament's status, priority
 * and level to that number. getButtonType is static and only reads the info; callers hand its
 * result to setButtonType.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.GameState2;
import unnamed.OpenCloseState;
import unnamed.Priority;
import unnamed.RegistrationButtonType;
import unnamed.TournamentStatus;

/**
 * Registration button whose type is one of the {@link RegistrationButtonType <code>RegistrationButtonType</code>}
 * values; type 0 hides the button.
 */
public class TournamentRegistrationButton extends Button {

    /**
     * Current type: 0 or one of the RegistrationButtonType values returned by getButtonType.
     */
    public int buttonType;

    public TournamentRegistrationButton(Context context) {
        this(context, null);
    }

    public TournamentRegistrationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TournamentRegistrationButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every new button starts at type 0 and is hidden until a type is set.
        setButtonType(0);
    }

    public static int getButtonType(ITournamentInfo tournamentInfo) {
        int ret = 0;
        GameState2 message = tournamentInfo.message;
        TournamentStatus status = message.mode;
        // message.mode and, for the statuses reaching the inner switch, message.priority must be
        // non-null, since switching on a null enum throws NullPointerException.
        switch (status) {
            case ABORTED:
            case ANNOUNCED:
            case CREATED:
            case FINISHED:
                ret = 0;
                break;

            // Any status not listed, STARTED included, also reaches the priority mapping through
            // default.
            case REGISTRATION_FINISHED:
            case REGISTRATION_STARTED:
            default:
                OpenCloseState level = message.level;
                Priority priority = message.priority;

                switch (priority) {
                    case MEMBER_NOT_REGISTERED:
                    case REQUEST_REGISTRATION:
                    case CANCEL_REGISTRATION:
                    case MEMBER_INVITED:
                        // Register is offered only while the level is OPEN; otherwise 0.
                        ret = level == OpenCloseState.OPEN ? RegistrationButtonType.REGISTER : 0;
                        break;

                    case CONFIRM_REGISTRATION:
                        // Example: a confirmed registration in REGISTRATION_FINISHED gives PLAY;
                        // in any other status reaching here it gives CONFIRM.
                        ret = (message.mode == TournamentStatus.REGISTRATION_FINISHED ? RegistrationButtonType.PLAY : RegistrationButtonType.CONFIRM);
                        break;

                    case MEMBER_PLAY_TOURNAMENT:
                        ret = message.canPlay ? RegistrationButtonType.PLAY : 0;
                        break;

                    default:
                        ret = 0;
                    break;
                }
            break;
        }

        return ret;
    }

    public void setButtonType(int type) {
        if (this.buttonType != type) {
            this.buttonType = type;
        }
        // Visibility is set on every call, even when the type is unchanged.
        if (type == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

}
