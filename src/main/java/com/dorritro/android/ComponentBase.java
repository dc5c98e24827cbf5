package com.dorritro.android;

/**
 * Abstract with no members. Its whole contract is the interfaces it lists.
 */
public abstract class ComponentBase implements tg.b_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2, ah.a_2 {
}
