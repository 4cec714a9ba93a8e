package unnamed;

/*
 * ImageRequest содержит список IImageCallback-ов которые нужно уведомить когда запрашиваемая
 * картинка станет доступной
 */
public final class ImageRequest extends QueueItem<ImageCallback2> {
	long id;
	int width;
	int height;
	AvatarType sizeOption;

	@Override
	public final boolean equals(Object o) {
		if (o instanceof ImageRequest) {
			ImageRequest r = (ImageRequest) o;
			return id == r.id && width == r.width && height == r.height;
		}

		return false;
	}
}
