package com.renlano.client.android.app;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum BaseApplication$AuthStrategy {
	FACEBOOK,
	INTERNAL,
	VK,
	OK,
	GP,
	GUEST
	}
