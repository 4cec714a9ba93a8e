/*
 * Single shared configuration for the UnityAds adapter. It names the required keys sourceId and
 * zoneId and the optional keys maxVideosPerSession and rewards, and routes each option to the
 * base-class validator for its type. Validation failures are recorded on the passed results object
 * instead of thrown, and the rewards amount is read with a fallback of 1.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityAdsConfig extends AdNetworkConfig
{
	private static UnityAdsConfig instance = null;

	private UnityAdsConfig()
	{
		getClass().getName();
	}

	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	public static synchronized UnityAdsConfig getInstance()
	{
		if (instance == null)
		{
			instance = new UnityAdsConfig();
		}

		return instance;
	}

	/**
	 * Missing, zero or negative rewards, or any exception while reading, yield 1; for example
	 * "rewards": 0 logs a warning and returns 1, while "rewards": 5 returns 5.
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
		return "UnityAds";
	}

	@Override
	protected final ArrayList<String> getRequiredParams()
	{
		ArrayList localArrayList = new ArrayList();
		localArrayList.add("sourceId");
		localArrayList.add("zoneId");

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
	protected final void validateAllOptions(JSONObject configurations, ValidationResult results)
	{
	}

	/**
	 * Options other than these two names are ignored; a missing or non-numeric value makes getInt
	 * throw, and the recorded error names the option and the adapter.
	 */
	@Override
	protected final void validateIntOption(JSONObject configurations, String option, ValidationResult results)
	{
		try
		{
			if ("maxVideosPerSession".equals(option)) {
				validateMaxVideosPerSession(configurations.getInt(option), results);
			} else if ("rewards".equals(option)) {
				validateRewards(configurations.getInt(option), results);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			results.setError(ConnectionUtils.buildConfigError(option, getAdapterName(), null));
		}
		catch (Throwable localThrowable1)
		{
			results.setError(ConnectionUtils.buildConfigError(option, "UnityAds", null));
		}
	}

	@Override
	protected final void validateStringOption(JSONObject configurations, String option, ValidationResult results)
	{
		try
		{
			// A value that is not a string fails this cast and lands in the Throwable branch,
			// which records the same config error.
			String string = (String)configurations.get(option);
			if ("sourceId".equals(option)) {
				validateStringValue("sourceId", string, results);
			} else if ("zoneId".equals(option)) {
				validateStringValue("zoneId", string, results);
			}
		}
		catch (JSONException e)
		{
			results.setError(ConnectionUtils.buildConfigError(option, "UnityAds", null));
			e.printStackTrace();
		}
		catch (Throwable localThrowable1)
		{
			results.setError(ConnectionUtils.buildConfigError(option, "UnityAds", null));
		}
	}
}
