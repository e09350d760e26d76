/*
 * Starts the Spring Boot application, whose scan from this package finds the REST controller.
 */
package com.nornevik.senac;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SenacApplication {

	public static void main(String[] args) {
		SpringApplication.run(SenacApplication.class, args);
	}

}
