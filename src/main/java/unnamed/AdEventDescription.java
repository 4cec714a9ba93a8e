/*
 * Builds a lazy text label for an ad event: get picks a template by kind and fills it with the
 * formatted ad type, or with the whole ad for kind 0.
 */
package unnamed;

public final class AdEventDescription implements Provider
{
	public final AdUnit ad;
	public final int kind;

	public AdEventDescription(final AdUnit unit, final int kind)
	{
		super();
		this.kind = kind;
		this.ad = unit;
	}

	@Override
	public Object get()
	{
		switch(kind)
		{
			case 1: return MessageDecoder.concat("load (", AdFormatter.format(ad.type), ")");
			case 2: return MessageDecoder.concat("onExpired (", AdFormatter.format(ad.type), ")");
			case 3: return MessageDecoder.concat("destroy (", AdFormatter.format(ad.type), ")");
			case 0: return String.format("Remove cheapest ad (%s)", ad);
			// Any kind outside 0 to 3 falls here.
			default: return MessageDecoder.concat("onAdShown (", AdFormatter.format(ad.type), ")");
		}
	}
}
