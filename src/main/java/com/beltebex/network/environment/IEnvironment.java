package com.beltebex.network.environment;

/**
 * The server environment a NetworkApi talks to.
 */
public interface IEnvironment {

    /**
     * The production base URL that Retrofit requests go to.
     */
    String getFormal();
}
