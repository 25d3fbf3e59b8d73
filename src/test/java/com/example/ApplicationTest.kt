/*
 * Runs the module in Ktor's test engine and checks response bodies of the fixed routes and of
 * /mongo/health across three database states: empty, holding one document, and shut down.
 */
package com.example

import de.bwaldvogel.mongo.MongoServer
import de.bwaldvogel.mongo.backend.memory.MemoryBackend
import io.ktor.application.Application
import io.ktor.http.HttpMethod
import io.ktor.server.testing.handleRequest
import io.ktor.server.testing.withTestApplication
import org.bson.Document
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApplicationTest {
    /**
     * Each call starts a fresh test application; !! fails the test if the response has no body.
     */
    private fun get(path: String) = withTestApplication(Application::module) {
        handleRequest(HttpMethod.Get, path).response.content!!
    }

    @Test
    fun fixedRoutes() {
        assertEquals("{\"dbStatus\":\"Connected\",\"appStatus\":\"Running\"}", get("/health"))
        assertTrue(get("/mongo/example").contains("\"Nombre\" : \"Legend of Zelda\""))
    }

    @Test
    fun mongoHealth() {
        // Binds an in-memory MongoDB on the port of the default URI, so the service reaches it
        // when MONGO_URI is unset.
        val server = MongoServer(MemoryBackend())
        server.bind("localhost", 27017)
        assertEquals("{\"dbStatus\":\"Empty Collection\",\"appStatus\":\"Running\"}", get("/mongo/health"))
        // Writes to database test, the one named in the default URI, making the checked collection
        // non-empty.
        com.mongodb.client.MongoClients.create("mongodb://localhost:27017").getDatabase("test")
            .getCollection(collectionName).insertOne(Document("Nombre", "Legend of Zelda"))
        assertEquals("{\"dbStatus\":\"Connected\",\"appStatus\":\"Running\"}", get("/mongo/health"))
        server.shutdownNow()
        // Once the server is down, the body reports a failure naming a com.mongodb exception.
        assertTrue(get("/mongo/health").startsWith("{\"dbStatus\":\"Failed \\\" com.mongodb."))
    }
}
