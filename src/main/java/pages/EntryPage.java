/*
 * Page type with no members of its own; all behaviour comes from BaseFragment.
 */
package pages;

import base.BaseFragment;

public class EntryPage extends BaseFragment {
}
