package com.brivinix.app.home.bean

/**
 * Abstract base class that declares no members, state or behaviour.
 */
abstract class AbsMarketing
