/*
 * Declares UserEntity, an empty class with no fields or Room mapping.
 */
package com.brivinix.app.framework.db.entity

class UserEntity
