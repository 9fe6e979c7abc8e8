/*
 * Declares an empty singleton object that holds no members or state.
 */
package com.galdalor.core.common

object SharedVariables {
}
