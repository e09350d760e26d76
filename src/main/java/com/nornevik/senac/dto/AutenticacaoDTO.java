/*
 * Holds the login and password sent to the authentication endpoint.
 */
package com.nornevik.senac.dto;

import lombok.Data;

@Data
public class AutenticacaoDTO {

    private String login;
    private String senha;

}
