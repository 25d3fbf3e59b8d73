/*
 * Answers a health request by reading the whole collection and replying with a HealthCheck that
 * Gson turns into JSON. appStatus is always Running, while dbStatus reflects the result of the
 * read.
 */
package com.example

import com.google.gson.Gson
import io.ktor.application.ApplicationCall
import io.ktor.application.call
import io.ktor.response.respondText
import io.ktor.util.pipeline.PipelineContext

suspend fun PipelineContext<Unit, ApplicationCall>.respondMongoHealth() {
    try {
        var documents = mongoDataService.allFromCollection(collectionName)
        // Zero documents counts as reachable but empty, not as a failure.
        if (documents.size < 1){
            var data = HealthCheck("Empty Collection", "Running")
            var gson = Gson()
            var response = gson.toJson(data)
            call.respondText(response)
        }
        else{
            var data = HealthCheck("Connected", "Running")
            var gson = Gson()
            var response = gson.toJson(data)
            call.respondText(response)
        }
    }
    catch(error: Throwable) {
        // Any Throwable from the read still produces a reply instead of propagating.
        var data = HealthCheck("Failed \" "+ error, "Running")
        var gson = Gson()
        var response = gson.toJson(data)
        call.respondText(response)

    }
}
