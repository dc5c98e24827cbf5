/*
 * Gives the anti-phishing main fragment Hilt injection. The first onAttach wraps the host context,
 * the fragment component is built lazily on demand, and AntiPhishingMainFragment is injected by
 * casting that component to AntiPhishingMainEntryPoint. getContext and onGetLayoutInflater hand
 * out wrappers bound to this fragment, and the default ViewModel factory is routed through Hilt.
 * Injected fields are therefore ready from onAttach onward.
 */
package antiphishing;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorritro.android.ui.base.BaseFragment;
import com.dorritro.android.ui.security.antiphishing.main.AntiPhishingMainFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseAntiPhishingMainFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * The ContextWrapper type
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the FragmentGetContextFix flag once initContext has run. When true, getContext keeps
   * returning the old wrapper after the fragment loses its context; otherwise it returns null
   * then.
   */
  private boolean contextInitialized;

  /**
   * Volatile so the unlocked first check in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded and both can run for one attach, so this flag
   * keeps injection to once.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it once under the lock.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // The second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject hilt if needed
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AntiPhishingMainEntryPoint) generatedComponent()).injectAntiPhishingMainFragment((AntiPhishingMainFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context tied to this fragment, so they can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Throws IllegalStateException if the fragment is reattached to another activity, since the
    // existing wrapper still points at the first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initContext();
    injectIfNeeded();
  }

}
