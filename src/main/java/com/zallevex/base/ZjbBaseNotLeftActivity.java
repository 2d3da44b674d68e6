/*
 * Base of the authorization, invitation-code and VIP test screens; it keeps ZjbBaseActivity's
 * set-up sequence unchanged.
 */
package com.zallevex.base;

public abstract class ZjbBaseNotLeftActivity extends ZjbBaseActivity {
}
