package com.dorritro.android.ui.base;


/**
 * The cast target for generatedComponent() in the base activity; the cast fails if that object does not implement
 * this.
 */
public interface StreamingActivityInjector {
  void injectBaseStreamingActivity(BaseStreamingActivity baseStreamingActivity);
}
