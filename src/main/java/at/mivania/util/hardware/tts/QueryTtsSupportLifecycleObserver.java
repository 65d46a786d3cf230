/*
 * Implements the xw callbacks with no fields or state of its own: a, b, g and h pass the owner
 * straight to static hf methods, and c does nothing.
 */
package at.mivania.util.hardware.tts;

import fennobex.hf;
import fennobex.jm0;
import fennobex.xw;

public final class QueryTtsSupportLifecycleObserver implements xw
{
  @Override
  public final void a(final jm0 owner){
    hf.d(owner);
  }

  @Override
  public final void b(final jm0 owner){
    hf.a(owner);
  }

  @Override
  public final void c(final jm0 owner){

  }

  @Override
  public final void d(final jm0 owner){
    throw null;
  }

  @Override
  public final void g(final jm0 owner){
    hf.b(owner);
  }

  @Override
  public final void h(final jm0 owner){
    hf.c(owner);
  }
}
