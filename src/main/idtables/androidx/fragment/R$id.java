/*
 * Holds three integer view-tag identifiers as constants, for use as view tag keys.
 */
package androidx.fragment;

public final class R$id {

    public static final int fragment_container_view_tag = 2131362506;
    public static final int special_effects_controller_view_tag = 2131363363;
    public static final int visible_removing_fragment_view_tag = 2131363748;

    /**
     * Private so the class is never instantiated.
     */
    private R$id() {
    }
}
