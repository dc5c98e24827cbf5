package com.dorritro.android;

import tg.d_2;

import xg.c_2;

/**
 * Abstract with no members. It only gathers the three interfaces listed.
 */
public abstract class ServiceInjectorBase implements d_2, c_2.c_3, ah.a_2 {
}
