/* The fragment manager of the page that shows a sheet. */
package unnamed

typealias FragmentManagerRef = androidx.fragment.app.FragmentManager
