/*
 * Judge base class that keeps a mutable current state next to the initial one. setCurrentState
 * moves the state forward, and reset returns it to the initial value.
 */
package app.tasks;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class StatefulAnalyzer<Input, State, Output, Verdict> implements Judge<Input, Output, Verdict> {

	public State initialState;
	public State currentState;

	public StatefulAnalyzer(State initialState) {
		this.initialState = initialState;
		this.currentState = initialState;
	}

	public final State getCurrentState() {
		return this.currentState;
	}

	/**
	 * Only the reference is restored. State changed in place is not undone, and initialState is
	 * public and non-final, so reassigning it changes what reset restores.
	 */
	public void reset() {
		this.currentState = this.initialState;
	}

	public final void setCurrentState(State state) {
		this.currentState = state;
	}
}
