/*
 * Shows a view's text on one line and in capital letters. The constructor reads the locale from
 * the context's configuration and stores it. getTransformation applies the superclass's
 * single-line transformation, then upper-cases that result with the stored locale; a null result
 * from the superclass is returned as null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * a TransformationMethod able to get all capitals style
 */
public final class AllCapsTransformation extends SingleLineTransformationMethod
{

	private Locale locale;

	public AllCapsTransformation(Context context)
	{
		super();
		Configuration config = context.getResources().getConfiguration();
		locale = config.locale;
	}

	@Override
	public final CharSequence getTransformation(CharSequence source, View view)
	{
		CharSequence rc = super.getTransformation(source, view);
		return (rc != null ? rc.toString().toUpperCase(locale) : null);
	}

}
