/*
 * Single shared configuration for the Vungle adapter, requiring AppID and accepting
 * maxVideosPerSession and rewards as optional keys. Each option is checked by the base-class
 * validator for its type, with failures recorded on the results object, and the rewards amount
 * falls back to 1.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class VungleConfig extends AdNetworkConfig
{
	private static VungleConfig instance = null;

	private VungleConfig() {}

	/**
	 * Lazily creates the one instance; the lock keeps concurrent first calls from making two.
	 */
	public static synchronized VungleConfig getInstance()
	{
		if (instance == null)
		{
			instance = new VungleConfig();
		}

		return instance;
	}

	/**
	 * optInt's default of -1 marks a missing key, so absent, zero or negative rewards log a
	 * warning and return 1, as does any exception; "rewards": 3 returns 3.
	 */
	public final int getRewardsAmount()
	{
		try
		{
			int i = this.config.optInt("rewards", -1);
			if (i <= 0)
			{
				AdsLogger.getLogger().log(LogCategory.ADAPTER_API, "Rewards amount doesn't exist in configuration, value was set to 1. Edit configurations file in order to change the value", 2);
				return 1;
			}
			return i;
		}
		catch (Exception localException) {}
		return 1;
	}

	@Override
	protected final String getAdapterName()
	{
		return "Vungle";
	}

	@Override
	protected final ArrayList<String> getRequiredParams()
	{
		ArrayList localArrayList = new ArrayList();
		localArrayList.add("AppID");
		return localArrayList;
	}

	@Override
	protected final ArrayList<String> getOptionalParams()
	{
		ArrayList localArrayList = new ArrayList();
		localArrayList.add("maxVideosPerSession");
		localArrayList.add("rewards");
		return localArrayList;
	}

	@Override
	protected final void validateAllOptions(JSONObject configurations, ValidationResult results) {}

	/**
	 * A getInt failure for a missing or non-numeric value records a config error for the option
	 * instead of propagating.
	 */
	@Override
	protected final void validateIntOption(JSONObject configurations, String option, ValidationResult results)
	{
		try
		{
			if ("maxVideosPerSession".equals(option))
			{
				validateMaxVideosPerSession(configurations.getInt(option), results);
			}
			else if ("rewards".endsWith(option))
			{
				validateRewards(configurations.getInt(option), results);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			results.setError(ConnectionUtils.buildConfigError(option, getAdapterName(), null));
		}
		catch (Throwable localThrowable)
		{
			results.setError(ConnectionUtils.buildConfigError(option, "Vungle", null));
		}
	}

	@Override
	protected final void validateStringOption(JSONObject configurations, String option, ValidationResult results)
	{
		try
		{
			// Every option is fetched and cast first, so a missing key or a non-string value
			// records an error even when the option is not AppID.
			String string = (String)configurations.get(option);
			if ("AppID".equals(option)) {
				validateStringValue("AppID", string, results);
			}
		}
		catch (JSONException e)
		{
			results.setError(ConnectionUtils.buildConfigError(option, "Vungle", null));
			e.printStackTrace();
		}
		catch (Throwable localThrowable1)
		{
			results.setError(ConnectionUtils.buildConfigError(option, "Vungle", null));
		}
	}
}
