/*
 * Pairs a parameter type with its value held as text: a non-null value goes through String.valueOf
 * (for example 5 becomes "5"), and null stays null.
 */
package com.renlano.client.android.app.activities;

import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

public class CashTablesListActivity$ParamValueDesc {
    ParameterMessagesContainer$ParamType type;
    String value;

    public CashTablesListActivity$ParamValueDesc(ParameterMessagesContainer$ParamType type, Object value) {
        this.type = type;
        this.value = value != null ? String.valueOf(value) : null;
    }
}
