/*
 * Starts a Netty server on port 8080 whose module installs the routes from RoutingBlock plus a GET
 * /mongo/health route.
 */
package com.example

import com.example.plugins.RoutingBlock
import io.ktor.application.Application
import io.ktor.routing.get
import io.ktor.routing.routing
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty

fun main() {
    // wait = true keeps main blocked until the server stops.
    embeddedServer(Netty, port = 8080, module = Application::module).start(wait = true)
}

fun Application.module() {
    routing {
        RoutingBlock(this)
        get("/mongo/health") { respondMongoHealth() }
    }
}
