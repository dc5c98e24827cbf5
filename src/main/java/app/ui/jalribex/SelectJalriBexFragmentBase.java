/*
 * Hilt base for SelectJalriBexFragment. On attach it creates a component context wrapper around
 * the fragment's context, then injects the fragment once through SelectDepositFragmentInjector.
 * The injector is obtained from a lazily created FragmentComponentManager. The inflater and the
 * view model factory are also routed through Hilt.
 */
package app.ui.jalribex;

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
import com.dorritro.android.ui.wallet.deposit.selectasset.SelectJalriBexFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SelectJalriBexFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
	/**
	 * Set on the first injection so that repeated onAttach calls skip it.
	 */
	private boolean injected = false;
	private boolean contextChecked;
	/**
	 * Volatile so that threads skipping the lock in getComponentManager still see a completely
	 * constructed manager.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object managerLock = new Object();
	private ContextWrapper componentContext;

	private void ensureContext() {
		if (this.componentContext == null) {
			this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Records whether the FragmentGetContextFix is disabled; when it is, getContext
			// returns the existing wrapper even once the base context is gone.
			this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public Context getContext() {
		// With no base context and the fix active, returning null avoids wrapping a null context.
		if (super.getContext() == null && !contextChecked) {
			return null;
		}
		ensureContext();
		return componentContext;
	}

	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		injectIfNeeded();
	}

	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		// Cloning with the wrapper gives inflated views a context tied to this fragment's
		// component.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	public final FragmentComponentManager getComponentManager() {
		// Double-checked locking: the lock is taken only while no manager exists, and the inner
		// check prevents a second one from being created.
		if (this.componentManager == null)
			synchronized (this.managerLock) {
				if (this.componentManager == null)
					this.componentManager = createComponentManager();
			}
		return this.componentManager;
	}

	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	protected void injectIfNeeded() {
		if (!this.injected) {
			// Marked before the injector call, so a re-entrant call during injection returns
			// immediately.
			this.injected = true;
			((SelectDepositFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
		}
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws when an existing wrapper belongs to another activity; the first attach always
		// passes because no wrapper exists yet.
		Preconditions.checkState(!(this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContext();
		injectIfNeeded();
	}
}
