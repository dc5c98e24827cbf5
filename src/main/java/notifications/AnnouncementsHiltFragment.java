/*
 * Provides the Hilt injection plumbing for AnnouncementsFragment. On either onAttach overload, the
 * fragment wraps the host context through FragmentComponentManager and then injects itself once
 * through AnnouncementsEntryPoint. It uses the component that getComponentManager creates lazily.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one, and the
 * default ViewModel factory is passed through DefaultViewModelFactories. contextWrapper and
 * injected are set at most once and never cleared, which is what lets onAttach(Activity) reject a
 * later attach to a different activity.
 */
package notifications;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.alert.announcement.AnnouncementsFragment;
import com.dorritro.android.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class for {@link AnnouncementsFragment}: wraps its context and injects it on attach.
 */
public abstract class AnnouncementsHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by ensureContext and never replaced, so onAttach(Activity) can compare the activity
   * it wraps with the one in a later attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked first null check in getComponentManager sees a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * When true, getContext returns the existing wrapper even after super.getContext() has become
   * null, instead of returning null.
   */
  private boolean disableContextCheck;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableContextCheck) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone bound to the context from FragmentComponentManager.createContextWrapper, not the inflater from
    // super.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override this to supply a different
   * {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment through its entry point, only once.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the entry point runs, so a nested call made during injection
      // returns without injecting a second time.
      injected = true;
      ((AnnouncementsEntryPoint) generatedComponent()).injectAnnouncements((AnnouncementsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A null wrapper means this is the first attach. Otherwise, checkState throws with the message
    // below unless the wrapper resolves to this same activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
  }
}
