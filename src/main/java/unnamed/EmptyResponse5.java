package unnamed;

public final class EmptyResponse5
  extends ProtoMessage
{
  private int cachedSize = -1;
  
  @Override
  public final ProtoMessage mergeFrom(css input)
  {
    for (;;)
    {
      int paramTag = input.a();
      switch (paramTag)
      {
      default: 
        if (input.b(paramTag)) {
          continue;
        }
      case 0: 
        return this;
      }
    }
  }
  
  @Override
  public final void writeTo(cst output) {}
  
  @Override
  public final int getSerializedSize()
  {
    if (this.cachedSize < 0) {
      this.cachedSize = 0;
    }
    return this.cachedSize;
  }
  
  @Override
  public final int computeSerializedSize()
  {
    this.cachedSize = 0;
    return 0;
  }
}
