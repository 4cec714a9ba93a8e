/*
 * Context task that joins the game group, reading the group id from an integer resource, and
 * returns the Boolean from VkScopes.joinGroup.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;

import com.renlano.client.android.app.base.R;

import unnamed.ContextTask;
import unnamed.VkScopes;

public final class VkGameGroupCheck implements ContextTask
{
    @Override
    public Boolean call(Context context)
    {
        return VkScopes.joinGroup(context.getResources().getInteger(R.integer.vk_game_group_id));
    }
}
