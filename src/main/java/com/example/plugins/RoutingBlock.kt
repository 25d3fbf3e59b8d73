/*
 * Registers two GET routes that answer with fixed text and touch no database; as a function
 * object, it is applied to a Routing to install them.
 */
package com.example.plugins

import io.ktor.application.call
import io.ktor.response.respondText
import io.ktor.routing.Routing
import io.ktor.routing.get

internal object RoutingBlock : (Routing) -> Unit {
    override fun invoke(routing: Routing) {
        routing.get("/mongo/example") {
            val output = "{ \"_id\" : ObjectId(\"6099c9894fa2a522d336c995\"), \"Nombre\" : \"Legend of Zelda\", \"Genero\" : \"Adventure\", \"Anho\" : 2000, \"Precio\" : 30000, \"Desarrollador\" : \"Nintendo\" }"
            call.respondText(output)
        }
        // Always reports Connected, unlike respondMongoHealth, which checks the collection.
        routing.get("/health") {
            call.respondText("{\"dbStatus\":\"Connected\",\"appStatus\":\"Running\"}")
        }
    }
}
