/*
 * Context task that calls VkScopes.joinGroup with an id fixed in code, ignores the context, and
 * returns the resulting Boolean.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;

import unnamed.ContextTask;
import unnamed.VkScopes;

public final class VkGroupCheckDefault implements ContextTask
{
    @Override
    public Boolean call(Context context)
    {
        return VkScopes.joinGroup(78616012);
    }
}
