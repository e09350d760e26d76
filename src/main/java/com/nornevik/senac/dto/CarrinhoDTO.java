/*
 * Cart item exchanged as JSON: generated id, owning user code, item name and date as text.
 */
package com.nornevik.senac.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CarrinhoDTO {

    private Long id;
    private Long codigoUsuario;
    private String nome;
    private String data;

}
