/*
 * Authentication reply with user code, name, login and password, set through the all-args
 * constructor.
 */
package com.nornevik.senac.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RetornoAutenticacaoDTO {

    private Long codigoUsuario;
    private String nome;
    private String login;
    private String senha;

}
