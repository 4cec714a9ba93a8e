/*
 * Wraps one optional Metadata named players as field 1, with parse, write and size methods that
 * agree on that single field. The computed size is stored in cachedSize and reused by a().
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PlayerList
  extends csw
{
  public Metadata players = null;
  private int cachedSize = -1;
  
  private boolean hasPlayers;
  
  public PlayerList() {}
  
  @Override
  public final csw a(css input)
  {
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      default: 
        if (!input.b(i)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // Each field-1 occurrence is parsed into a new Metadata, so the last one read wins.
      case 10: 
        Metadata parsedPlayers = new Metadata();
        input.a(parsedPlayers);
        hasPlayers = true;
        players = parsedPlayers;
      }
    }
  }
  
  @Override
  public final void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (hasPlayers) {
      output.a(1, players);
    }
  }
  
  @Override
  public final int a()
  {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }
  
  @Override
  public final int b()
  {
    int i = 0;
    if (hasPlayers) {
      i = 0 + cst.b(1, players);
    }
    cachedSize = i;
    return i;
  }
}
