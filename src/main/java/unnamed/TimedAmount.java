/*
 * Message pairing an optional Metadata account at field 1 with a long amount at field 2. Parsing
 * sets each value together with its flag, and serialization and sizing include only flagged
 * fields. parseFrom decodes a full byte array into a new instance.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TimedAmount
  extends csw
{
  private Metadata account = null;
  private long amount = 0L;
  private int cachedSize = -1;
  private boolean hasAccount;
  private boolean hasAmount;
  
  public TimedAmount() {}
  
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
      case 10: 
        Metadata parsedAccount = new Metadata();
        input.a(parsedAccount);
        hasAccount = true;
        account = parsedAccount;
        break;
      // Tag 16 is field 2 as a varint (2 << 3 | 0 = 16).
      case 16: 
        long parsedAmount = input.b();
        hasAmount = true;
        amount = parsedAmount;
      }
    }
  }
  
  @Override
  public final void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (hasAccount) {
      output.a(1, account);
    }
    if (hasAmount) {
      output.a(2, amount);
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
    if (hasAccount) {
      i = 0 + cst.b(1, account);
    }
    if (hasAmount) {
      i += cst.b(2, amount);
    }
    cachedSize = i;
    return i;
  }
  
  public static TimedAmount parseFrom(byte[] bytes)
  {
    // Passes the whole array length, so every byte is parsed as this one message.
    return (TimedAmount)new TimedAmount().a(bytes, bytes.length);
  }
}
