/*
 * Abstract type that combines ViewModelComponent, the view-model factories entry point and
 * GeneratedComponent, so one implementation answers casts to each.
 */
package com.dorritro.android;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class ServiceInjectorBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
