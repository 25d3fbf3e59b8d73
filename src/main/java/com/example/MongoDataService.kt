/*
 * Reads whole MongoDB collections through one shared service built from MONGO_URI, falling back to
 * a local test database; the collection name comes from MONGO_COLLECTION.
 */
package com.example

import com.mongodb.ConnectionString
import com.mongodb.client.MongoClients
import org.bson.Document

val collectionName = System.getenv("MONGO_COLLECTION") ?: "games"

val mongoDataService = MongoDataService(System.getenv("MONGO_URI") ?: "mongodb://localhost:27017/test")

class MongoDataService(uri: String) {
    private val database = MongoClients.create(uri).getDatabase(ConnectionString(uri).database!!)

    // An unfiltered find loads every document into memory.
    fun allFromCollection(name: String): List<Document> =
        database.getCollection(name).find().toList()
}
