/*
 * Declares an empty HappinessIndex class with no members or behaviour.
 */
package com.mivovo.iris.activities

class HappinessIndex
