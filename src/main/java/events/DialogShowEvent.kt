package events

import androidx.fragment.app.Fragment

/** A dialog screen that a route opened (Router2 navigate): the caller shows [fragment] over its activity. */
class DialogShowEvent(val fragment: Fragment)
