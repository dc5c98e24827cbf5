package com.dorritro.android.ui.base;

/**
 * The cast target for s() in the base activity; the cast fails if that object does not implement
 * this.
 */
public interface StreamingActivityInjector {
  void injectBaseStreamingActivity(BaseStreamingActivity baseStreamingActivity);
}
