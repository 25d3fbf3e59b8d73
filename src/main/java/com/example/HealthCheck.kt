/*
 * Holds database and application status strings for health responses.
 */
package com.example

data class HealthCheck(val dbStatus: String, val appStatus: String ) {

    override fun toString(): String {
        return "Category [dbStatus: $dbStatus, appStatus: $appStatus]"
    }
}
