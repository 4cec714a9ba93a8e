/*
 * Queue key for a purchase list fetch; equal when userId, goodsType and limit all match, as
 * getCachedRequest needs.
 */
package unnamed;

final class UserGoodsRequest
	extends QueueItem<UserGoodsInfoHandler>
{
	public long userId;
	public int goodsType;
	public int limit;

	@Override
	public final boolean equals(Object obj)
	{
		return obj instanceof UserGoodsRequest ? userId == ((UserGoodsRequest) obj).userId 
				&& goodsType == ((UserGoodsRequest) obj).goodsType
				&& limit == ((UserGoodsRequest)obj).limit : false;
	}
}
